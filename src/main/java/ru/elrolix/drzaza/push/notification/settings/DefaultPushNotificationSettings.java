/*
 * Stores the notification mode in a private SharedPreferences file, as the constant's name under
 * one key.
 */
package ru.elrolix.drzaza.push.notification.settings;

import android.content.Context;
import android.content.SharedPreferences;

import ru.elrolix.drzaza.push.notification.bean.NotificationMode;

/**
 * Default push notification settings.
 */
public class DefaultPushNotificationSettings implements PushNotificationSettings {
    private static final String NAME = "default_push_notification_settings";
    private static final String MODE_KEY = "mode_key";

    private final SharedPreferences mPreferences;

    public DefaultPushNotificationSettings(final Context context) {
        this.mPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void saveMode(final NotificationMode mode) {
        // apply() updates the in-memory values at once and writes to disk in the background.
        mPreferences.edit().putString(MODE_KEY, mode.name()).apply();
    }

    @Override
    public NotificationMode getMode() {
        // With nothing stored, the mode is ENABLE. A stored name that no longer matches a constant
        // makes valueOf throw IllegalArgumentException, so renaming a constant breaks values
        // already saved.
        return NotificationMode.valueOf(mPreferences.getString(MODE_KEY, NotificationMode.ENABLE.name()));
    }

    @Override
    public void clearSettings() {
        // Removes every key in this file, after which getMode returns ENABLE.
        mPreferences.edit().clear().apply();
    }
}
