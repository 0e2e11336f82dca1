/*
 * Checks that the boot broadcast starts the location service, but only while the saved push
 * notification mode allows it. The first broadcast runs under the default mode and must start
 * GeoService. The test then saves DISABLE through the injected notification manager and sends a
 * second broadcast. That broadcast must start nothing.
 */
package ru.elrolix.drzaza.boot;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import ru.elrolix.drzaza.ZazaApplication;
import ru.elrolix.drzaza.geo.GeoService;
import ru.elrolix.drzaza.push.notification.bean.NotificationMode;
import ru.elrolix.drzaza.support.AppTestCase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class BootReceiverTest extends AppTestCase {

    @Test
    public void bootStartsTheGeoServiceOnlyInEnableMode() {
        ZazaApplication app = (ZazaApplication) RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);

        // Idling the main looper lets the receiver handle the broadcast before the started-service
        // queue is read.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedService also takes the entry off the queue, so the null check further down
        // sees only what the second broadcast started.
        assertEquals(GeoService.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());

        // This receiver is never registered; it is built and injected only to reach the manager
        // that the app's graph provides, so the saved mode is the one real receivers read.
        BootReceiver withGraph = new BootReceiver();
        app.getAppComponent().inject(withGraph);
        withGraph.mPushNotificationManager.saveMode(NotificationMode.DISABLE);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        // With the mode saved as DISABLE, the same broadcast must start no service.
        assertNull(shadowApp.getNextStartedService());
    }
}
