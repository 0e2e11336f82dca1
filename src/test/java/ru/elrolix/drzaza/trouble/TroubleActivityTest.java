/*
 * Robolectric tests of TroubleActivity against the app's server. In the first test, start opens
 * the stream screen while the alert screen stays open, and cancel clears the user's in_trouble
 * field and closes the screen. In the second, a failing cancel request shows the HTTP status line
 * as a toast and leaves the screen open.
 */
package ru.elrolix.drzaza.trouble;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.support.SosTestCase;
import ru.elrolix.drzaza.trouble.stream.TroubleStreamActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class TroubleActivityTest extends SosTestCase {

    @Test
    public void startOpensStreamAndCancelEndsTheAlert() throws Exception {
        String email = newEmail();
        // The alert is raised through a second session of the same account before the screen
        // opens, so cancel has a live alert on the server to end.
        String otherSession = session(email);
        logIn(email, PASSWORD);
        api("POST", "users/in_trouble", new JSONObject().put("latitude", 55.7).put("longitude", 37.5), otherSession);
        TroubleActivity trouble = launch(TroubleActivity.class, TroubleActivity.newIntent(RuntimeEnvironment.getApplication()));

        click(trouble, R.id.start_button);
        nextStarted(TroubleStreamActivity.class);
        assertFalse(trouble.isFinishing());

        click(trouble, R.id.cancel_button);
        waitUntil("the screen closed", trouble::isFinishing);
        assertEquals(true, serverUser(email).isNull("in_trouble"));
    }

    @Test
    public void serverErrorShowsToastAndKeepsTheScreen() {
        // A session cookie too large for the server's request header limit: it answers 431.
        appCookies().edit().putString("http://127.0.0.1/|Token", "Token=" + new String(new char[20000]).replace('\0', 'x')
                        + "; path=/").commit();
        TroubleActivity trouble = launch(TroubleActivity.class, TroubleActivity.newIntent(RuntimeEnvironment.getApplication()));

        click(trouble, R.id.cancel_button);
        // The request completes asynchronously, so the test polls for a toast before reading its
        // text.
        waitUntil("the error", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("HTTP 431 Request Header Fields Too Large", ShadowToast.getTextOfLatestToast());
        // On failure the screen must stay open, unlike the success path, where cancel finishes it.
        assertFalse(trouble.isFinishing());
    }
}
