/*
 * Tests the screen that shows one person in trouble, as seen by a different, freshly logged-in
 * user. The person is set up through the SOS helpers with a profile and a position. The screen
 * must render the profile text and center its map on the position. It must follow position
 * messages sent over a socket relay, and it must open the stream with the person's token.
 * Recreating the screen must not open the stream a second time, and a person no longer in trouble
 * gets an error toast instead of a stream.
 */
package ru.elrolix.drzaza.injured.info;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.koushikdutta.async.http.socketio.SocketIOClient;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.injured.view.InjuredStreamActivity;
import ru.elrolix.drzaza.support.SosTestCase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class InjuredInfoActivityTest extends SosTestCase {

    /** A new user logged in, on the info screen of the user with this e-mail. */
    private static ActivityController<InjuredInfoActivity> openInfo(String email) throws Exception {
        // The viewer is a separate account, so the person in trouble never views their own screen.
        String viewer = newEmail();
        registerConfirmed(viewer, PASSWORD);
        grantPermissions();
        logIn(viewer, PASSWORD);
        // Built with a controller rather than launched, so a test can recreate the activity later.
        return Robolectric.buildActivity(InjuredInfoActivity.class, InjuredInfoActivity.newIntent(
                RuntimeEnvironment.getApplication(), serverUser(email).getString("user_id"), new LatLng(55.76, 37.62)))
                .setup();
    }

    private static GoogleMap map(InjuredInfoActivity info) {
        // A one-element array, because the callback lambda cannot assign a local variable.
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) info.findViewById(R.id.map_view)).getMapAsync(ready -> map[0] = ready);
        waitUntil("the map", () -> map[0] != null);
        return map[0];
    }

    @Test
    public void showsPersonFollowsTheirPositionAndOpensStream() throws Exception {
        String other = newEmail();
        // Returns the person's session token, which also serves as their stream key.
        String otherToken = inTroubleElsewhere(other, new JSONObject().put("firstName", "Olga")
                .put("lastName", "Ivanova").put("fatherName", "Petrovna").put("sex", 2).put("age", 34)
                .put("phenotype", "AB").put("rh", 0), 55.76, 37.62);
        ActivityController<InjuredInfoActivity> controller = openInfo(other);
        InjuredInfoActivity info = controller.get();

        // The profile loads asynchronously; with these fields the name reads last name, first
        // name, father's name.
        waitUntil("the name", () -> "Ivanova Olga Petrovna".equals(text(info, R.id.name_text_view)));
        assertEquals("Возраст: 34, пол: женский", text(info, R.id.sex_text_view));
        // Phenotype AB with rh 0 is shown as AB-.
        assertEquals("AB-", text(info, R.id.blood_text_view));
        GoogleMap map = map(info);
        // The map starts centered on the position passed in the intent.
        waitUntil("the first position", () -> map.getCameraPosition().target.latitude == 55.76);

        // The relay client is connected with the person's token, acting as their device.
        SocketIOClient presenter = relay(new JSONObject().put("token", otherToken));
        JSONObject position = new JSONObject().put("user_id", serverUser(other).getString("user_id"))
                .put("token", otherToken)
                .put("user_position", new JSONObject().put("latitude", 55.77).put("longitude", 37.63));
        // Re-emits on each poll, so a message sent before the screen's socket is ready does not
        // make the wait fail.
        waitUntil("the marker moved", () -> {
            presenter.emit("position", new JSONArray().put(position));
            return map.getCameraPosition().target.longitude == 37.63;
        });
        // Exact comparison: 55.77 sent must be the latitude the camera reaches.
        assertEquals(55.77, map.getCameraPosition().target.latitude, 0);
        presenter.disconnect();

        click(info, R.id.open_stream_button);
        // The stream screen receives the person's token under the stream activity's canonical name
        // plus _KEY.
        assertEquals(otherToken, nextStarted(InjuredStreamActivity.class)
                .getStringExtra(InjuredStreamActivity.class.getCanonicalName() + "_KEY"));
        // A new view of the same screen (a rotation) does not open the stream again.
        controller.recreate();
        // Waiting for the name shows that the recreated screen has loaded before the check for a
        // started activity.
        waitUntil("the name again", () -> "Ivanova Olga Petrovna".equals(text(controller.get(), R.id.name_text_view)));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void personNoLongerInTroubleHasNoStream() throws Exception {
        String other = newEmail();
        // Only a first name is set, so the expected name text further down is "Olga " with a
        // trailing space.
        String otherToken = inTroubleElsewhere(other, new JSONObject().put("firstName", "Olga"), 55.76, 37.62);
        // The person leaves the trouble state before the viewer opens the screen.
        api("DELETE", "users/in_trouble", null, otherToken);
        InjuredInfoActivity info = openInfo(other).get();
        waitUntil("the name", () -> "Olga ".equals(text(info, R.id.name_text_view)));

        // The press must end in the server's no-stream toast instead of a started stream screen.
        click(info, R.id.open_stream_button);
        // Waiting also idles the looper, which re-enables ButterKnife's clicks for later tests.
        waitUntil("the error", () -> "Пользователь не ведет трансляцию".equals(ShadowToast.getTextOfLatestToast()));
    }
}
