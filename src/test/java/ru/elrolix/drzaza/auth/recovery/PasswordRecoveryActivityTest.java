/*
 * Exercises the password recovery screen end to end against the test server, with each case driven
 * through the same fill-and-submit helper. A registered, confirmed address should produce a
 * success dialog whose OK button closes the screen. An address the server does not know should
 * leave the form visible with an error on the email field. A malformed address should be caught
 * before any request starts.
 */
package ru.elrolix.drzaza.auth.recovery;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.support.AppTestCase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PasswordRecoveryActivityTest extends AppTestCase {

    /**
     * Starts a fresh activity for every call, so each test sees its own form; returns right after
     * the click, before any server reply, so callers must wait for the outcome themselves.
     */
    private static PasswordRecoveryActivity recover(String email) {
        PasswordRecoveryActivity activity = launch(PasswordRecoveryActivity.class, new Intent());
        type(activity, R.id.email, email);
        click(activity, R.id.email_recovery_button);
        return activity;
    }

    @Test
    public void knownEmailShowsSuccessDialogThatClosesTheScreen() {
        String email = newEmail();
        registerConfirmed(email, "secret1");
        PasswordRecoveryActivity activity = recover(email);
        // The server answers asynchronously, so the dialog is polled for instead of being read
        // straight after the click.
        waitUntil("the success dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Сообщение с инструкцией по восстановлению пароля выслано на ваш email",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so the click's queued work, dismissing the dialog and finishing
        // the activity, runs before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unknownEmailIsMarkedAfterTheRequest() {
        PasswordRecoveryActivity activity = recover(newEmail());
        TextView email = activity.findViewById(R.id.email);
        // The error is set only after the server replies, so the field is polled until it carries
        // one.
        waitUntil("the email error", () -> email.getError() != null);
        assertEquals("Email не найден в базе", email.getError().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recovery_form).getVisibility());
        // No success dialog may appear for an unknown address; the form stays visible so the user
        // can correct it.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void malformedEmailIsFlaggedWithoutRequest() {
        // This address has no dot after the at sign, and the test expects the screen's own
        // invalid-email text on the field.
        PasswordRecoveryActivity activity = recover("user@example");
        assertEquals(activity.getString(R.string.error_invalid_email),
                String.valueOf(((TextView) activity.findViewById(R.id.email)).getError()));
        // The progress view staying GONE shows that the check failed locally and no request was
        // started.
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
    }
}
