/*
 * What NotificationCreator reads to build a system notification, and what the factory switches on.
 */
package ru.elrolix.drzaza.push.notification.bean;

import android.support.annotation.DrawableRes;

import ru.elrolix.drzaza.push.notification.NotificationType;

public interface PushNotification {

    String getTitle();

    String getDescription();

    String getLargeIcon();

    NotificationType getNotificationType();

    @DrawableRes
    int getSmallIconResource();

    boolean isAutoCancel();
}
