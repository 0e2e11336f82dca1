package ru.elrolix.drzaza.trouble.stream;

import com.koushikdutta.async.http.socketio.SocketIOClient;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ru.elrolix.drzaza.BuildConfig;
import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.support.SosTestCase;

import static org.junit.Assert.assertEquals;

public class TroubleStreamActivityTest extends SosTestCase {

    @Test
    public void streamsUnderTokenSendsPositionsAndEnds() throws Exception {
        String email = newEmail();
        simulateLocation(55.70, 37.50);
        String otherSession = session(email);
        logIn(email, PASSWORD);
        api("POST", "users/in_trouble", new JSONObject().put("latitude", 55.7).put("longitude", 37.5), otherSession);

        TroubleStreamActivity stream = launch(TroubleStreamActivity.class,
                TroubleStreamActivity.newIntent(RuntimeEnvironment.getApplication()));
        String token = stream.mTokenManager.getToken();
        waitUntil("Stream created", () -> "Stream created".equals(ShadowToast.getTextOfLatestToast()));

        JSONObject offer = new JSONObject().put("id", token).put("sdpOffer", "v=0");
        List<String> viewerEvents = new CopyOnWriteArrayList<>();
        Socket viewer = IO.socket(BuildConfig.KURENTO_SERVER);
        viewer.on("viewerResponse", args -> viewerEvents.add(((JSONObject) args[0]).optString("response")))
                .on("stopCommunication", args -> viewerEvents.add("stopCommunication"))
                .on(Socket.EVENT_CONNECT, args -> viewer.emit("viewer", offer));
        viewer.connect();
        List<String> positions = new CopyOnWriteArrayList<>();
        SocketIOClient watcher = relay(new JSONObject().put("room", token));
        watcher.on("position", (args, ack) -> positions.add(args.optString(0)));
        waitUntil("the viewer accepted", () -> viewerEvents.contains("accepted"));

        waitUntil("a position on the relay", () -> {
            simulateLocation(55.71, 37.52);
            return !positions.isEmpty();
        });
        JSONObject position = new JSONObject(positions.get(0));
        assertEquals(serverUser(email).getString("user_id"), position.getString("user_id"));
        assertEquals(token, position.getString("token"));
        assertEquals(55.71, position.getJSONObject("user_position").getDouble("latitude"), 1e-9);
        assertEquals(37.52, position.getJSONObject("user_position").getDouble("longitude"), 1e-9);

        click(stream, R.id.end_floating_action_button);
        waitUntil("the end reported and the viewer stopped", () ->
                serverUser(email).isNull("in_trouble") && viewerEvents.contains("stopCommunication"));
        waitUntil("the screen closed", stream::isFinishing);
        viewer.close();
        watcher.disconnect();
    }
}
