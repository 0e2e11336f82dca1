/*
 * Covers the registration form's client-side validation and the server's refusal of an address
 * that is already registered. The static register helper launches the screen, types into all three
 * fields and presses the fab. A fresh activity comes back each time, and tests may reuse it for
 * later edits. Validation faults must be flagged together, without a request. A server refusal
 * must show a toast and keep the form visible.
 */
package ru.elrolix.drzaza.auth.registration;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.support.AppTestCase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class RegistrationActivityTest extends AppTestCase {

    /** Fills the registration form and presses the fab. */
    public static RegistrationActivity register(String email, String password, String confirmation) {
        // Public and static, so other tests can reach the registration screen through the same
        // steps.
        RegistrationActivity activity = launch(RegistrationActivity.class, new Intent());
        type(activity, R.id.email_edit_text, email);
        type(activity, R.id.password_edit_text, password);
        type(activity, R.id.password_confirmation_edit_text, confirmation);
        click(activity, R.id.fab);
        return activity;
    }

    @Test
    public void everyFaultIsFlaggedAtOnceWithoutRequest() {
        // Both the email and the password are invalid, but the two password entries match, so the
        // confirmation field must stay free of errors.
        RegistrationActivity activity = register("user@", "1234", "1234");
        assertEquals(activity.getString(R.string.error_invalid_email), error(activity, R.id.email_edit_text));
        assertEquals(activity.getString(R.string.error_invalid_password), error(activity, R.id.password_edit_text));
        assertNull(((TextView) activity.findViewById(R.id.password_confirmation_edit_text)).getError());

        // Only the confirmation changes, to 12345, so after the second press the mismatch error
        // appears on that field.
        type(activity, R.id.password_confirmation_edit_text, "12345");
        click(activity, R.id.fab);
        assertEquals(activity.getString(R.string.error_not_equals_passwords),
                error(activity, R.id.password_confirmation_edit_text));
        // The hidden progress bar shows that neither press sent a request.
        assertEquals(View.GONE, activity.findViewById(R.id.registration_progress_bar).getVisibility());
    }

    @Test
    public void takenEmailShowsRegistrationError() {
        String email = newEmail();
        // The address is registered and confirmed first, so the second registration below is
        // refused as a duplicate.
        registerConfirmed(email, PASSWORD);
        RegistrationActivity activity = register(email, "secret2", "secret2");
        // The toast appears only once the server replies, so it is polled for by its exact text.
        waitUntil("the registration error",
                () -> "Ошибка сервера\nДанные не добавлены".equals(ShadowToast.getTextOfLatestToast()));
        // No next screen is started, and the form stays visible for another try.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.registration_form).getVisibility());
    }

    /**
     * String.valueOf turns a missing error into the text "null", so a comparison fails instead of
     * throwing.
     */
    private static String error(RegistrationActivity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getError());
    }
}
