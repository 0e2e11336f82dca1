/*
 * Turns each navigation request into an activity start, using the target activity's newIntent
 * factory. Registration, password recovery and confirmation stack on top of the caller. Main and
 * login restart the task, so Back cannot reach earlier screens.
 */
package ru.elrolix.drzaza.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import ru.elrolix.drzaza.auth.confirmation.ConfirmationActivity;
import ru.elrolix.drzaza.auth.login.LoginActivity;
import ru.elrolix.drzaza.auth.recovery.PasswordRecoveryActivity;
import ru.elrolix.drzaza.auth.registration.RegistrationActivity;
import ru.elrolix.drzaza.menu.MenuActivity;

/**
 * Реализация {@link AuthRouter} по умолчанию
 */
public class DefaultAuthRouter implements AuthRouter {

    @Override
    public void openRegistration(@NonNull final Activity fromActivity) {
        fromActivity.startActivity(RegistrationActivity.newIntent(fromActivity));
    }

    @Override
    public void openMain(@NonNull final Activity fromActivity) {
        // Only the component is taken from the menu intent, so any extras newIntent sets are not
        // carried over. The new intent clears the task and starts the menu as its root.
        Intent menuIntent = Intent.makeRestartActivityTask(MenuActivity.newIntent(fromActivity).getComponent());
        fromActivity.startActivity(menuIntent);
        // Finishing the caller as well removes it even before the task reset takes effect.
        fromActivity.finish();
    }

    @Override
    public void openPasswordRecovery(@NonNull final Activity fromActivity) {
        fromActivity.startActivity(PasswordRecoveryActivity.newIntent(fromActivity));
    }

    @Override
    public void openConfirmation(@NonNull final Activity fromActivity) {
        fromActivity.startActivity(ConfirmationActivity.newIntent(fromActivity));
    }

    @Override
    public void openLogin(@NonNull final Context context) {
        // Works from any Context, because the restart intent already carries
        // FLAG_ACTIVITY_NEW_TASK, which non-activity contexts need to start an activity.
        Intent loginIntent = Intent.makeRestartActivityTask(LoginActivity.newIntent(context).getComponent());
        context.startActivity(loginIntent);
    }
}
