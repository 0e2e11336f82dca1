/*
 * Tests the token-refresh service. A refresh while logged in stores the token in the profile
 * manager and sends it to the server's push record with platform 1. A refresh while logged out is
 * kept and sent once the user logs in.
 */
package ru.elrolix.drzaza.push;

import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import ru.elrolix.drzaza.support.AppTestCase;

import static org.junit.Assert.assertEquals;

public class FirebaseIDServiceTest extends AppTestCase {

    /**
     * The token is read once from FirebaseInstanceId. The service is expected to store and send
     * this same value.
     */
    private static final String TOKEN = FirebaseInstanceId.getInstance().getToken();

    @Test
    public void refreshedTokenIsStoredAndSentWhenLoggedIn() throws Exception {
        String email = loggedInUser();

        FirebaseIDService service = refreshToken();
        assertEquals(TOKEN, service.mProfileManager.getFirebaseToken());
        JSONObject push = serverUser(email).getJSONObject("push");
        assertEquals(TOKEN, push.getString("push"));
        // The push record also carries platform 1.
        assertEquals(1, push.getInt("platform"));
    }

    @Test
    public void tokenRefreshedWhileLoggedOutIsSentAtTheNextLogin() {
        // The refresh comes before any login, so there is no session to send the token with yet.
        refreshToken();
        String email = loggedInUser();
        // The token is sent after login without waiting for the login flow, so the server is
        // polled until a push record appears.
        waitUntil("the token on the server", () -> serverUser(email).optJSONObject("push") != null);
        assertEquals(TOKEN, serverUser(email).optJSONObject("push").optString("push"));
    }

    /**
     * Builds the service with the token-refresh action and runs a single start command, which
     * triggers the refresh handling.
     */
    private static FirebaseIDService refreshToken() {
        return Robolectric.buildService(FirebaseIDService.class,
                new Intent(FirebaseInstanceIdService.ACTION)).create().startCommand(0, 1).get();
    }
}
