package ru.elrolix.drzaza.menu;

import android.content.Intent;
import android.support.design.widget.NavigationView;

import org.junit.Test;

import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.auth.login.LoginActivity;
import ru.elrolix.drzaza.support.AppTestCase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MenuExitTest extends AppTestCase {

    @Test
    public void exitLogsOutOnTheServerAndOpensLogin() throws Exception {
        String email = loggedInUser();
        String token = appToken();
        assertEquals(0, api("GET", "users/profile", null, token).getInt("status"));
        grantPermissions();
        MenuActivity menu = launch(MenuActivity.class, new Intent());

        ((NavigationView) menu.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_exit, 0);
        Intent login = nextStarted(LoginActivity.class);
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(2, api("GET", "users/profile", null, token).getInt("status"));
        assertTrue(appCookies().getAll().isEmpty());
    }
}
