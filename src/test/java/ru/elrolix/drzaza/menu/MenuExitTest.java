/*
 * Checks the drawer's exit item in both outcomes of the server logout. If the server accepts the
 * logout, the app opens login with the task cleared, the token stops working on the server, and
 * the app's cookies are emptied. If the session was already ended on the server, the app stays
 * put, keeps its cookies and lets no error reach RxJava's global handler.
 */
package ru.elrolix.drzaza.menu;

import android.content.Intent;
import android.support.design.widget.NavigationView;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.auth.login.LoginActivity;
import ru.elrolix.drzaza.support.AppTestCase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MenuExitTest extends AppTestCase {

    @Test
    public void exitLogsOutOnTheServerAndOpensLogin() throws Exception {
        String email = loggedInUser();
        String token = appToken();
        // On the same token, the profile call answers status 0 before exit and 2 after it.
        assertEquals(0, api("GET", "users/profile", null, token).getInt("status"));
        grantPermissions();
        MenuActivity menu = launch(MenuActivity.class, new Intent());

        ((NavigationView) menu.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_exit, 0);
        Intent login = nextStarted(LoginActivity.class);
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(2, api("GET", "users/profile", null, token).getInt("status"));
        assertTrue(appCookies().getAll().isEmpty());
    }

    @Test
    public void refusedLogoutLeavesTheAppRunning() {
        loggedInUser();
        // Ending the app's session on the server first makes the app's own logout get refused.
        api("DELETE", "users/logout", null, appToken());
        grantPermissions();
        MenuActivity menu = launch(MenuActivity.class, new Intent());

        // An error that reaches RxJava's handler would end the app on a device.
        List<Throwable> unhandled = new CopyOnWriteArrayList<>();
        // The handler is set before the tap, so any error from the logout ends up in the list.
        RxJavaPlugins.setErrorHandler(unhandled::add);
        try {
            ((NavigationView) menu.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_exit, 0);
            // No event marks success here, so the looper just runs for 1.5 s to let the answer
            // arrive.
            waitFor("the logout's answer", 1500);
            assertTrue(unhandled.isEmpty());
        } finally {
            // The reset sits in finally, so the handler is removed even when the assertion fails.
            RxJavaPlugins.reset();
        }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(appCookies().getAll().isEmpty());
    }
}
