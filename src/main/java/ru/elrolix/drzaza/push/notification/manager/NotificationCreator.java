/*
 * Builds a system notification from a PushNotification: title, text, icons, auto-cancel, the
 * default notification sound and maximum priority, with the given PendingIntent run on tap. The
 * large icon is fetched by URL through Glide while the builder is being filled, so the call blocks
 * until that image loads or fails.
 */
package ru.elrolix.drzaza.push.notification.manager;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;

import ru.elrolix.drzaza.push.notification.bean.PushNotification;

/**
 * Creator of notification
 */

public class NotificationCreator {
    /**
     * Channel every notification built here is posted to.
     */
    public static final String CHANNEL_ID = "drzaza_channel";

    public static Notification buildNotificationIntent(final Context context, final PushNotification pushNotification,
                                                        final PendingIntent intent) {
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentIntent(intent)
                .setSmallIcon(pushNotification.getSmallIconResource())
                .setContentTitle(pushNotification.getTitle())
                .setContentText(pushNotification.getDescription())
                .setAutoCancel(pushNotification.isAutoCancel())
                .setSound(alarmSound)
                .setLargeIcon(getImage(context, pushNotification.getLargeIcon()))
                .setPriority(NotificationCompat.PRIORITY_MAX);

        return builder.build();
    }

    /**
     * Returns null for an empty or null URL, and when the load throws, so a failed image leaves
     * the notification without a large icon and does not stop it from being built.
     */
    private static Bitmap getImage(final Context context, final String url) {
        Bitmap image = null;

        if (!TextUtils.isEmpty(url)) {
            try {
                // get() waits on the calling thread for the load to finish. A signature taken from
                // the current time gives each call its own cache key, so the image is fetched
                // again every time instead of coming from cache. The result is center-cropped to
                // 250 by 250 pixels.
                image = Glide.with(context)
                        .load(url)
                        .asBitmap()
                        .signature(new StringSignature(String.valueOf(System.currentTimeMillis())))
                        .centerCrop()
                        .into(250, 250)  // Width and Height
                        .get();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return image;
    }
}
