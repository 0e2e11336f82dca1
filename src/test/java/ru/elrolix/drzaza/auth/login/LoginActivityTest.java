/*
 * These login tests run against a server account. They cover a good sign-in that replaces the task
 * with the menu, a wrong password sent from the keyboard, local checks on the email and password,
 * and the links to registration and recovery.
 */
package ru.elrolix.drzaza.auth.login;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.auth.recovery.PasswordRecoveryActivity;
import ru.elrolix.drzaza.auth.registration.RegistrationActivity;
import ru.elrolix.drzaza.menu.MenuActivity;
import ru.elrolix.drzaza.support.AppTestCase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginActivityTest extends AppTestCase {

    @Test
    public void registeredUserLogsInAndMenuReplacesTheTask() {
        String email = newEmail();
        // registerConfirmed creates an account that can sign in straight away with this password.
        registerConfirmed(email, "secret1");
        LoginActivity login = launch(LoginActivity.class, new Intent());
        type(login, R.id.email, email);
        type(login, R.id.password, "secret1");
        click(login, R.id.email_sign_in_button);

        Intent menu = nextStarted(MenuActivity.class);
        // The menu intent must carry FLAG_ACTIVITY_CLEAR_TASK, and the login screen must also
        // finish.
        assertTrue((menu.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordFromKeyboardShowsWrongCredentials() {
        String email = newEmail();
        registerConfirmed(email, "secret1");
        LoginActivity login = launch(LoginActivity.class, new Intent());
        type(login, R.id.email, email);
        type(login, R.id.password, "secret2");
        ((TextView) login.findViewById(R.id.password)).onEditorAction(EditorInfo.IME_NULL);

        // The dialog appears only after the server rejects the request, so the test polls until it
        // exists.
        waitUntil("the wrong-credentials dialog", () -> ShadowDialog.getLatestDialog() != null);
        // The dialog's message view must hold the wrong_credentials string.
        assertEquals(login.getString(R.string.wrong_credentials), ((TextView) ShadowDialog
                .getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // The form must still be visible after the failure so the user can try again.
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_form).getVisibility());
    }

    @Test
    public void badEmailOrShortPasswordIsFlaggedWithoutRequest() {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        TextView email = login.findViewById(R.id.email);
        TextView password = login.findViewById(R.id.password);
        // There are three invalid emails: an empty one, one with nothing after the @, and one
        // without an @. Each must set the invalid-email error while the password is valid.
        for (String bad : new String[] {"", "user@", "user.example.com"}) {
            type(login, R.id.email, bad);
            type(login, R.id.password, "secret1");
            click(login, R.id.email_sign_in_button);
            assertEquals(login.getString(R.string.error_invalid_email), String.valueOf(email.getError()));
        }
        // The error from the loop is cleared, so the assertNull below shows that a valid email
        // sets no new error.
        email.setError(null);
        type(login, R.id.email, newEmail());
        // "1234" has four characters and must be rejected, whereas "secret1" with seven passed in
        // the loop above.
        type(login, R.id.password, "1234");
        click(login, R.id.email_sign_in_button);
        assertNull(email.getError());
        assertEquals(login.getString(R.string.error_invalid_password), String.valueOf(password.getError()));
        // The progress view stays GONE, which shows that no request was started.
        assertEquals(View.GONE, login.findViewById(R.id.login_progress).getVisibility());
    }

    @Test
    public void linksOpenRegistrationAndPasswordRecovery() {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        click(login, R.id.email_register_button);
        nextStarted(RegistrationActivity.class);
        // The same login activity is used again, and nextStarted must return the recovery intent
        // after the registration one.
        click(login, R.id.forgot_password_text_view);
        nextStarted(PasswordRecoveryActivity.class);
    }
}
