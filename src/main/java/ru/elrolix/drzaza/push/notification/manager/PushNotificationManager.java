/*
 * Keeps the notification mode and, as a ProfileListener, reacts to profile events.
 */
package ru.elrolix.drzaza.push.notification.manager;

import ru.elrolix.drzaza.profile.ProfileListener;
import ru.elrolix.drzaza.push.notification.bean.NotificationMode;

public interface PushNotificationManager extends ProfileListener {
    void saveMode(final NotificationMode mode);

    NotificationMode getMode();
}
