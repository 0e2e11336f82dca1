/*
 * Runs GeoService under Robolectric with simulated GPS fixes and checks on the test server what it
 * posts. With the location permission granted, each fix must reach the user's stored position. The
 * service must run in the foreground with a titled notification in a channel that has some
 * importance. A STOP_SERVICE command must end it and remove the notification. Without the
 * permission, the service still goes foreground but the server never gets a position.
 */
package ru.elrolix.drzaza.geo;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowService;

import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.support.AppTestCase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GeoServiceTest extends AppTestCase {

    @Test
    public void postsPositionsInTheForegroundUntilStopped() {
        // A logged-in user gives the service a session to post with; the returned email is used to
        // read the stored position back.
        String email = loggedInUser();
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // This fix is simulated before the service is created, and the check below expects it to
        // be posted.
        locations.simulateLocation(fix(55.75, 37.62));

        // create then startCommand(0, 1) runs onCreate and the first onStartCommand, with no flags
        // and start id 1.
        ServiceController<GeoService> controller =
                Robolectric.buildService(GeoService.class, GeoService.newIntent(app)).create().startCommand(0, 1);
        assertPosition(email, 55.75, 37.62);
        ShadowService service = shadowOf(controller.get());
        // Reads the notification that the service passed to startForeground.
        Notification notification = service.getLastForegroundNotification();
        assertEquals(app.getString(R.string.geo_position_active),
                notification.extras.getString(Notification.EXTRA_TITLE));
        // A foreground service's notification may not sit in a channel of no importance.
        assertNotEquals(NotificationManager.IMPORTANCE_NONE, app.getSystemService(NotificationManager.class)
                .getNotificationChannel(notification.getChannelId()).getImportance());

        // A later fix must replace the stored position.
        locations.simulateLocation(fix(59.94, 30.31));
        assertPosition(email, 59.94, 30.31);

        // Sends the stop action through the same controller as a second command, with start id 2.
        controller.withIntent(new Intent(app, GeoService.class).setAction(GeoService.STOP_SERVICE)).startCommand(0, 2);
        assertTrue(service.isForegroundStopped());
        // Besides leaving the foreground, the service must remove its notification and stop
        // itself.
        assertTrue(service.getNotificationShouldRemoved());
        assertTrue(service.isStoppedBySelf());
    }

    @Test
    public void withoutLocationPermissionSendsNothing() {
        // No location permission is granted in this test, unlike the first.
        String email = loggedInUser();
        Context app = RuntimeEnvironment.getApplication();
        ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        locations.simulateLocation(fix(55.75, 37.62));

        ServiceController<GeoService> controller =
                Robolectric.buildService(GeoService.class, GeoService.newIntent(app)).create().startCommand(0, 1);
        locations.simulateLocation(fix(59.94, 30.31));
        // The service still goes foreground even though it cannot read positions.
        assertNotNull(shadowOf(controller.get()).getLastForegroundNotification());
        // The server's position stays null after both fixes.
        assertTrue(serverUser(email).isNull("position"));
        // Destroys the service so it does not keep listening into later tests.
        controller.destroy();
    }

    /**
     * Stamps the fix with the current time, alongside the GPS provider and the coordinates.
     */
    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private static void assertPosition(String email, double latitude, double longitude) {
        // Polls until both stored coordinates equal the given values exactly; for example 55.75
        // and 37.62 must come back unchanged from the server's JSON.
        waitUntil("the position " + latitude + ", " + longitude, () -> {
            JSONObject position = serverUser(email).optJSONObject("position");
            return position != null && position.optDouble("latitude") == latitude
                    && position.optDouble("longitude") == longitude;
        });
    }
}
