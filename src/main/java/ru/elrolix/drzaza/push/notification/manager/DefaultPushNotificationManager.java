/*
 * Keeps the notification mode by passing each call through to a PushNotificationSettings. On
 * logoff it clears all stored settings, so the next getMode falls back to the default, ENABLE.
 */
package ru.elrolix.drzaza.push.notification.manager;

import android.support.annotation.NonNull;

import ru.elrolix.drzaza.push.notification.bean.NotificationMode;
import ru.elrolix.drzaza.push.notification.settings.PushNotificationSettings;

/**
 * Default push notification manager.
 */

public class DefaultPushNotificationManager implements PushNotificationManager {
    private final PushNotificationSettings mSettings;

    public DefaultPushNotificationManager(@NonNull final PushNotificationSettings settings) {
        this.mSettings = settings;
    }

    @Override
    public void saveMode(final NotificationMode mode) {
        mSettings.saveMode(mode);
    }

    @Override
    public NotificationMode getMode() {
        return mSettings.getMode();
    }

    @Override
    public void onLogoff() {
        mSettings.clearSettings();
    }
}
