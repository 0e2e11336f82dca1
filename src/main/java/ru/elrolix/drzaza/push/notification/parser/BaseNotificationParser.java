/*
 * Base for parsers: it reads the "title" and "description" entries once, in the constructor.
 * Subclasses read their own entries and put them together in build(). A missing entry leaves its
 * value null.
 */
package ru.elrolix.drzaza.push.notification.parser;

import android.support.annotation.NonNull;

import java.util.Map;

import ru.elrolix.drzaza.push.notification.NotificationParam;
import ru.elrolix.drzaza.push.notification.bean.PushNotification;

public abstract class BaseNotificationParser<T extends PushNotification> implements NotificationParser<T> {
    private String mTitle;
    private String mDescription;

    public BaseNotificationParser(@NonNull final Map<String, String> data) {

        mTitle = data.get(NotificationParam.TITLE.getJsonName());
        mDescription = data.get(NotificationParam.DESCRIPTION.getJsonName());
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }
}
