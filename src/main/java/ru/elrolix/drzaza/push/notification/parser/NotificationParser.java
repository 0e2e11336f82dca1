/*
 * Builds one notification bean from the data its parser has read.
 */
package ru.elrolix.drzaza.push.notification.parser;

import ru.elrolix.drzaza.push.notification.bean.PushNotification;

public interface NotificationParser<T extends PushNotification> {
    T build();
}
