/*
 * These tests drive ConfirmationActivity against a running server. They cover a wrong code
 * followed by the right code, a code that is accepted while the screen is stopped, and the
 * countdown until the code expires.
 */
package ru.elrolix.drzaza.auth.confirmation;

import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.auth.registration.RegistrationActivityTest;
import ru.elrolix.drzaza.menu.MenuActivity;
import ru.elrolix.drzaza.support.AppTestCase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ConfirmationActivityTest extends AppTestCase {

    @Test
    public void newRegistrationIsConfirmedByTheServersCode() throws Exception {
        String email = newEmail();
        RegistrationActivityTest.register(email, "secret1", "secret1");
        ConfirmationActivity activity = launch(ConfirmationActivity.class, nextStarted(ConfirmationActivity.class));
        // The account must start unconfirmed, so that the later assertion shows it was the code
        // that confirmed it.
        assertFalse(serverUser(email).getBoolean("confirmed"));
        TextView code = activity.findViewById(R.id.confirmation_code_edit_text);

        // The wrong-code error arrives asynchronously, so waitUntil polls until the field shows an
        // error.
        code.setText("00000");
        waitUntil("the wrong-code error", () -> code.getError() != null);
        assertEquals(activity.getString(R.string.error_confirmation_code_wrong), code.getError().toString());

        // Entering the right code alone leads to the menu; no button is clicked.
        code.setText(printedCode(email));
        nextStarted(MenuActivity.class);
        assertTrue(serverUser(email).getBoolean("confirmed"));
    }

    @Test
    public void codeAcceptedWhileTheScreenIsAwayOpensTheMenuOnReturn() {
        String email = newEmail();
        RegistrationActivityTest.register(email, "secret1", "secret1");
        ActivityController<ConfirmationActivity> controller = Robolectric.buildActivity(ConfirmationActivity.class,
                nextStarted(ConfirmationActivity.class)).setup();
        ((TextView) controller.get().findViewById(R.id.confirmation_code_edit_text)).setText(printedCode(email));
        // The activity is paused and stopped after the code is typed, so the server's answer
        // arrives while the screen is in the background.
        controller.pause().stop();
        waitUntil("the code accepted", () -> serverUser(email).optBoolean("confirmed"));
        // waitFor gives the answer time to reach the app after the server has marked the account
        // confirmed.
        waitFor("the answer", 1000);
        // The countdown goes on meanwhile.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // The menu is expected to open only once the screen starts again.
        controller.start();
        nextStarted(MenuActivity.class);
    }

    @Test
    public void countdownShowsRemainingSecondsThenExpires() {
        ConfirmationActivity activity = launch(ConfirmationActivity.class,
                ConfirmationActivity.newIntent(RuntimeEnvironment.getApplication()));
        shadowOf(Looper.getMainLooper()).idle();
        // Every non-digit is removed from the text, which leaves the seconds remaining.
        int first = Integer.parseInt(text(activity, R.id.time_to_end_text_view).replaceAll("\\D", ""));
        // The countdown starts at 299 seconds or more.
        assertTrue(first >= 299);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // After 10 simulated seconds the text must equal the format for first minus 10. For
        // example, a start of 299 must read as 289.
        assertEquals(remain(activity, first - 10), text(activity, R.id.time_to_end_text_view));

        // Five more minutes take the total past 300 seconds, so the code field must show the
        // expired error.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals(activity.getString(R.string.error_confirmation_code_expired),
                String.valueOf(((TextView) activity.findViewById(R.id.confirmation_code_edit_text)).getError()));
    }

    private static String remain(ConfirmationActivity activity, int seconds) {
        // The seconds are put into text_remain_seconds in the same way the screen formats them.
        return String.format(activity.getString(R.string.text_remain_seconds), seconds);
    }
}
