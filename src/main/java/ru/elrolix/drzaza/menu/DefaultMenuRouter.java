/*
 * Maps each menu destination to a screen change. Main, injured and contacts each swap a fragment
 * into one shared container, while settings and exit start activities from the given Context. The
 * swaps use replace, so whatever fragment the container held is removed. They commit with
 * commitAllowingStateLoss, so the swap still runs after the host's state has been saved, though it
 * can then be lost if that state is restored.
 */
package ru.elrolix.drzaza.menu;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.auth.login.LoginActivity;
import ru.elrolix.drzaza.contacts.ContactsFragment;
import ru.elrolix.drzaza.injured.list.InjuredListListFragment;
import ru.elrolix.drzaza.main.MainFragment;
import ru.elrolix.drzaza.settings.SettingsActivity;

/**
 * Object, that open particular screen when menu item selected
 */

public class DefaultMenuRouter implements MenuRouter {

    /**
     * Every fragment screen goes into this one container view, so the host's layout must contain
     * it.
     */
    private static final int CONTAINER = R.id.content_container;

    @Override
    public void openMain(@NonNull FragmentManager fragmentManager) {
        fragmentManager.beginTransaction().replace(CONTAINER, MainFragment.newInstance()).commitAllowingStateLoss();
    }

    @Override
    public void openInjured(@NonNull FragmentManager fragmentManager) {
        fragmentManager.beginTransaction().replace(CONTAINER, InjuredListListFragment.newInstance()).commitAllowingStateLoss();
    }

    @Override
    public void openContacts(@NonNull FragmentManager fragmentManager) {
        fragmentManager.beginTransaction().replace(CONTAINER, ContactsFragment.newInstance()).commitAllowingStateLoss();
    }

    @Override
    public void openSettings(@NonNull Context context) {
        context.startActivity(SettingsActivity.newIntent(context));
    }

    @Override
    public void exit(@NonNull Context context) {
        Intent intent = LoginActivity.newIntent(context);
        // makeRestartActivityTask takes only the login component and starts it as the root of a
        // cleared task, so Back cannot return to the menu. Any extras on the intent from newIntent
        // are not carried over.
        context.startActivity(Intent.makeRestartActivityTask(intent.getComponent()));
    }
}
