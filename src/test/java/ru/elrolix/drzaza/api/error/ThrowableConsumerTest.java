/*
 * This test checks that an expired session met while loading a person's info sends the user to the
 * login screen as a new task.
 */
package ru.elrolix.drzaza.api.error;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import ru.elrolix.drzaza.auth.login.LoginActivity;
import ru.elrolix.drzaza.injured.info.InjuredInfoActivity;
import ru.elrolix.drzaza.support.AppTestCase;

import static org.junit.Assert.assertTrue;

public class ThrowableConsumerTest extends AppTestCase {

    @Test
    public void expiredSessionOnInjuredInfoOpensLogin() throws Exception {
        // loggedInUser leaves the app holding a valid session and returns that account's email.
        String email = loggedInUser();
        // The server ends this session (as if it expired); the app still holds its cookie.
        api("DELETE", "users/logout", null, appToken());

        // The screen is opened for the logged-in user's own server id, with null as the second
        // argument.
        launch(InjuredInfoActivity.class, InjuredInfoActivity.newIntent(RuntimeEnvironment.getApplication(),
                serverUser(email).getString("user_id"), null));
        Intent login = nextStarted(LoginActivity.class);
        // The test requires FLAG_ACTIVITY_NEW_TASK on the login intent.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
