/*
 * Handles each incoming Firebase message. It injects dependencies and holds a screen wake lock
 * while it works. Only when the push mode is ENABLE does it turn the message data into a system
 * notification. processMessage builds the app notification from the data map, wraps its start
 * intent in a PendingIntent, creates the notification channel on Android 8 and later, then posts
 * the notification.
 */
package ru.elrolix.drzaza.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import javax.inject.Inject;

import ru.elrolix.drzaza.ZazaApplication;
import ru.elrolix.drzaza.push.notification.NotificationFactory;
import ru.elrolix.drzaza.push.notification.bean.NotificationMode;
import ru.elrolix.drzaza.push.notification.bean.PushNotification;
import ru.elrolix.drzaza.push.notification.manager.NotificationCreator;
import ru.elrolix.drzaza.push.notification.manager.PushNotificationManager;
import ru.elrolix.drzaza.utils.Logger;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMessagingService";

    @Inject
    PushNotificationManager mNotificationManager;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Injected on every message, since mNotificationManager is read just below.
        inject();

        // Starts as null so the finally block skips release if newWakeLock throws.
        PowerManager.WakeLock wakeLock = null;
        try {
            wakeLock = ((PowerManager) getSystemService(POWER_SERVICE)).newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "TAG");
            wakeLock.acquire();

            final NotificationMode mode = mNotificationManager.getMode();
            // Modes other than ENABLE drop the message without any notification.
            switch (mode) {
                case ENABLE:
                    processMessage(remoteMessage);
                    break;
            }
        } finally {
            if (wakeLock != null) wakeLock.release();
        }
    }

    private void processMessage(RemoteMessage remoteMessage) {
        PushNotification notification = NotificationFactory.createNotification(remoteMessage.getData());
        Intent startIntent = NotificationFactory.getStartIntent(getApplicationContext(), notification);

        // With FLAG_UPDATE_CURRENT and the fixed request code, each new message's extras replace
        // those of the previous pending intent. FLAG_ONE_SHOT lets it fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                getApplicationContext(),
                12, //requestCode
                startIntent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT
        );

        Notification systemNotification = NotificationCreator.buildNotificationIntent(this, notification, pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Creating one that already exists keeps the existing
        // channel, so repeating this per message does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    NotificationCreator.CHANNEL_ID,
                    "dr. Zaza",
                    NotificationManager.IMPORTANCE_HIGH);

            notificationManager.createNotificationChannel(channel);
        }

        // The fixed id 0 makes each new notification replace the one shown before.
        notificationManager.notify(0 /* id of notification */, systemNotification);

        Logger.d(TAG, "From: " + remoteMessage.getFrom());
        Logger.d(TAG, "Notification Message Body: " + remoteMessage.getData());
    }

    private void inject() {
        ((ZazaApplication) getApplication()).getAppComponent().inject(this);
    }

}
