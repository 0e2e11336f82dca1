package ru.elrolix.drzaza.push.notification;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.Locale;

public enum NotificationType {
    UNDEFINED, IN_TROUBLE;

    /**
     * Null, empty or an unknown name gives UNDEFINED. Otherwise matching ignores case, e.g.
     * "in_trouble" gives IN_TROUBLE.
     */
    @NonNull
    public static NotificationType parseJson(final String jsonName) {
        try {
            return TextUtils.isEmpty(jsonName)
                    ? UNDEFINED
                    : valueOf(jsonName.toUpperCase(Locale.ENGLISH));
        } catch (IllegalArgumentException e) {
            return UNDEFINED;
        }
    }
}
