/*
 * Tests how the messaging service turns data messages into notifications. An "in_trouble" message
 * posts the title and description, and tapping it opens InjuredInfoActivity for the message's
 * user. Messages without a type or with an unknown type open MenuActivity. Once the notification
 * mode is saved as DISABLE, even "in_trouble" posts nothing.
 */
package ru.elrolix.drzaza.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import ru.elrolix.drzaza.ZazaApplication;
import ru.elrolix.drzaza.injured.info.InjuredInfoActivity;
import ru.elrolix.drzaza.menu.MenuActivity;
import ru.elrolix.drzaza.push.notification.bean.NotificationMode;
import ru.elrolix.drzaza.support.AppTestCase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyFirebaseMessagingServiceTest extends AppTestCase {

    /**
     * JUnit creates a new test instance for each test, so each test gets a freshly created
     * service.
     */
    private final MyFirebaseMessagingService mService =
            Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    private final NotificationManager mManager = (NotificationManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    private final ShadowNotificationManager mNotifications = shadowOf(mManager);

    @Test
    public void inTroubleMessageIsPostedAndItsTapOpensThatUsersInfo() throws Exception {
        mService.onMessageReceived(message("in_trouble", "42"));

        List<Notification> posted = mNotifications.getAllNotifications();
        // Exactly one notification is posted for one message.
        assertEquals(1, posted.size());
        assertEquals("Help", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Anna is in trouble", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
        // send fires the notification's PendingIntent, as a tap would.
        posted.get(0).contentIntent.send();
        // The message's user_id arrives as the ID_KEY extra.
        assertEquals("42", nextStarted(InjuredInfoActivity.class).getStringExtra("ID_KEY"));
    }

    @Test
    public void otherMessagesOpenTheMenuAndNothingIsPostedWhenDisabled() throws Exception {
        // A message with no type falls back to opening the menu.
        mService.onMessageReceived(message(null, null));
        mNotifications.getAllNotifications().get(0).contentIntent.send();
        nextStarted(MenuActivity.class);
        // An unknown type also opens the menu instead of failing.
        mService.onMessageReceived(message("a_newer_type", "42"));
        mNotifications.getAllNotifications().get(0).contentIntent.send();
        nextStarted(MenuActivity.class);

        // cancelAll clears the earlier notifications, so the empty check below sees only what
        // comes after.
        mManager.cancelAll();
        ((ZazaApplication) RuntimeEnvironment.getApplication()).getAppComponent().inject(mService);
        mService.mNotificationManager.saveMode(NotificationMode.DISABLE);
        mService.onMessageReceived(message("in_trouble", "42"));
        // With the mode set to DISABLE, the "in_trouble" message posts nothing.
        assertTrue(mNotifications.getAllNotifications().isEmpty());
    }

    /**
     * Title and description are always set. notification_type and user_id are added only when type
     * is non-null.
     */
    private static RemoteMessage message(String type, String userId) {
        Map<String, String> data = new HashMap<>();
        data.put("title", "Help");
        data.put("description", "Anna is in trouble");
        if (type != null) {
            data.put("notification_type", type);
            data.put("user_id", userId);
        }
        return new RemoteMessage("sender", data);
    }
}
