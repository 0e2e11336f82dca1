/*
 * Plain notification that carries only a title and a description, with fixed defaults: type
 * UNDEFINED, no large icon, the launcher icon as small icon, and removal on tap.
 * InTroubleNotification extends it and overrides the type and the large icon.
 */
package ru.elrolix.drzaza.push.notification.bean;

import android.support.annotation.DrawableRes;

import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.push.notification.NotificationType;

public class BaseNotification implements PushNotification {
    private String mTitle;
    private String mDescription;

    public BaseNotification(final String title, final String description) {
        this.mTitle = title;
        this.mDescription = description;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getDescription() {
        return mDescription;
    }

    @Override
    public NotificationType getNotificationType() {
        return NotificationType.UNDEFINED;
    }

    @Override
    public String getLargeIcon() {
        // With null, NotificationCreator skips the image load and the notification has no large
        // icon.
        return null;
    }

    @DrawableRes
    @Override
    public int getSmallIconResource() {
        return R.mipmap.ic_launcher;
    }

    @Override
    public boolean isAutoCancel() {
        return true;
    }
}
