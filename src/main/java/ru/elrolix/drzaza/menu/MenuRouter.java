/*
 * Declares the five menu destinations. Three take a FragmentManager to swap the screen in place,
 * while settings and exit take a Context to start another activity.
 */
package ru.elrolix.drzaza.menu;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

/**
 * Object, that open particular screen when menu item selected
 */

public interface MenuRouter {

    void openMain(@NonNull FragmentManager fragmentManager);

    void openInjured(@NonNull FragmentManager fragmentManager);

    void openContacts(@NonNull FragmentManager fragmentManager);

    void openSettings(@NonNull Context context);

    void exit(@NonNull Context context);
}
