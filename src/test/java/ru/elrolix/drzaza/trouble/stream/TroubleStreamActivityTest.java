/*
 * Robolectric tests of TroubleStreamActivity against the signalling server and the position relay.
 * The first test plays a viewer of the user's stream and a relay watcher of its room. It checks
 * that a location fix reaches the relay tagged with the user and the token, and that the end
 * button clears in_trouble, stops the viewer and closes the screen. The second checks that camera
 * and microphone are requested, and that streaming waits for the grant. In the third, another
 * presenter holds the room, so the app's stream is refused, the video view hides and the socket
 * closes with the activity.
 */
package ru.elrolix.drzaza.trouble.stream;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.view.View;

import com.koushikdutta.async.http.socketio.SocketIOClient;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import ru.elrolix.drzaza.BuildConfig;
import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.support.SosTestCase;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TroubleStreamActivityTest extends SosTestCase {

    @Test
    public void streamsUnderTokenSendsPositionsAndEnds() throws Exception {
        String email = newEmail();
        // Permissions and a first fix are in place before launch, so the screen starts streaming
        // and tracking without a prompt.
        simulateLocation(55.70, 37.50);
        String otherSession = session(email);
        logIn(email, PASSWORD);
        api("POST", "users/in_trouble", new JSONObject().put("latitude", 55.7).put("longitude", 37.5), otherSession);

        TroubleStreamActivity stream = launch(TroubleStreamActivity.class,
                TroubleStreamActivity.newIntent(RuntimeEnvironment.getApplication()));
        // The session token names the room: the viewer's offer id, the relay join and the relayed
        // payload all carry it.
        String token = stream.mTokenManager.getToken();
        waitUntil("Stream created", () -> "Stream created".equals(ShadowToast.getTextOfLatestToast()));
        // The session token is a credential: the screen does not show it.
        assertTrue(ShadowToast.showedToast("Socket connected"));

        JSONObject offer = new JSONObject().put("id", token).put("sdpOffer", "v=0");
        List<String> viewerEvents = new CopyOnWriteArrayList<>();
        // The viewer registers only once connected; accepted needs the app's presenter already
        // registered under the token.
        Socket viewer = IO.socket(BuildConfig.KURENTO_SERVER);
        viewer.on("viewerResponse", args -> viewerEvents.add(((JSONObject) args[0]).optString("response")))
                .on("stopCommunication", args -> viewerEvents.add("stopCommunication"))
                .on(Socket.EVENT_CONNECT, args -> viewer.emit("viewer", offer));
        viewer.connect();
        List<String> positions = new CopyOnWriteArrayList<>();
        SocketIOClient watcher = relay(new JSONObject().put("room", token));
        watcher.on("position", (args, ack) -> positions.add(args.optString(0)));
        waitUntil("the viewer accepted", () -> viewerEvents.contains("accepted"));

        // Each poll sends a fresh fix rather than one, so a fix sent before the app or the watcher
        // is ready is followed by others. simulateLocation advances the clock 10 s before each
        // fix.
        waitUntil("a position on the relay", () -> {
            simulateLocation(55.71, 37.52);
            return !positions.isEmpty();
        });
        // The relay delivers the payload as a JSON string holding user_id, token and user_position
        // with latitude and longitude; coordinates are compared to within 1e-9.
        JSONObject position = new JSONObject(positions.get(0));
        assertEquals(serverUser(email).getString("user_id"), position.getString("user_id"));
        assertEquals(token, position.getString("token"));
        assertEquals(55.71, position.getJSONObject("user_position").getDouble("latitude"), 1e-9);
        assertEquals(37.52, position.getJSONObject("user_position").getDouble("longitude"), 1e-9);

        // Ending reports to the server and stops the stream asynchronously, so both outcomes are
        // polled in one condition.
        click(stream, R.id.end_floating_action_button);
        waitUntil("the end reported and the viewer stopped", () ->
                serverUser(email).isNull("in_trouble") && viewerEvents.contains("stopCommunication"));
        waitUntil("the screen closed", stream::isFinishing);
        // The test's own viewer and watcher sockets are closed here; the app's sockets close with
        // the screen.
        viewer.close();
        watcher.disconnect();
    }

    @Test
    public void asksForCameraAndMicrophoneEvenAfterADenialAndStreamsOnlyOnceGranted() {
        loggedInUser();
        Application app = RuntimeEnvironment.getApplication();
        // Android now reports that a rationale should be shown for the camera, as after an earlier
        // denial; the screen must still request both permissions.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        TroubleStreamActivity stream = launch(TroubleStreamActivity.class, TroubleStreamActivity.newIntent(app));

        ShadowActivity.PermissionsRequest request = shadowOf(stream).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                request.requestedPermissions);
        // After 1.5 s without a grant, no stream may have been created.
        waitFor("a while", 1500);
        assertNotEquals("Stream created", ShadowToast.getTextOfLatestToast());

        grantPermissions();
        // Robolectric delivers no permission result by itself, so the result is passed in by hand
        // after the shadow grants the permissions.
        stream.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        waitUntil("Stream created", () -> "Stream created".equals(ShadowToast.getTextOfLatestToast()));
        click(stream, R.id.end_floating_action_button);
        waitUntil("the screen closed", stream::isFinishing);
    }

    @Test
    public void refusedStreamStopsAndTheSocketClosesWithTheScreen() throws Exception {
        loggedInUser();
        grantPermissions();
        // Another presenter claims the room under the app's token first, so the server refuses the
        // app's presenter and the toast reads "Stream Create Failed".
        Socket other = presenter(appToken());

        // Built through a controller rather than launch, so the test can drive destroy and observe
        // the teardown.
        ActivityController<TroubleStreamActivity> controller = Robolectric.buildActivity(TroubleStreamActivity.class,
                TroubleStreamActivity.newIntent(RuntimeEnvironment.getApplication())).setup();
        View surface = controller.get().findViewById(R.id.video_surface_view);
        waitUntil("the refusal", () -> "Stream Create Failed".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil("the refused stream stopped", () -> surface.getVisibility() == View.INVISIBLE);

        controller.get().finish();
        // finish() then destroy() runs onDestroy; the "Socket disconnected" toast shows the
        // signalling socket was closed there.
        controller.destroy();
        waitUntil("the socket closed", () -> "Socket disconnected".equals(ShadowToast.getTextOfLatestToast()));
        other.close();
    }
}
