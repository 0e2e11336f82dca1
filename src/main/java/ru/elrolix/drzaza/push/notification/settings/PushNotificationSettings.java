/*
 * Storage for the notification mode; clearSettings drops everything stored.
 */
package ru.elrolix.drzaza.push.notification.settings;

import ru.elrolix.drzaza.push.notification.bean.NotificationMode;

public interface PushNotificationSettings {
    void saveMode(final NotificationMode mode);

    NotificationMode getMode();

    void clearSettings();
}
