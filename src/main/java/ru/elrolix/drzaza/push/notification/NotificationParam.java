/*
 * Names the entries read from push data; each entry's key is its lower-case name.
 */
package ru.elrolix.drzaza.push.notification;

import java.util.Locale;

public enum NotificationParam {
    NOTIFICATION_TYPE,
    TITLE,
    DESCRIPTION,
    CLICK_ACTION,
    SMALL_ICON,
    LARGE_IMAGE,
    USER_ID;

    public String getJsonName() {
        // Locale.ENGLISH keeps the mapping the same on every device, so USER_ID always gives
        // "user_id".
        return name().toLowerCase(Locale.ENGLISH);
    }
}
