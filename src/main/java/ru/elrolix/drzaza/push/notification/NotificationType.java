package ru.elrolix.drzaza.push.notification;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.Locale;

public enum NotificationType {
    UNDEFINED, IN_TROUBLE;

    /**
     * Null or empty gives UNDEFINED. Otherwise matching ignores case, e.g. "in_trouble" gives
     * IN_TROUBLE, and an unknown name throws IllegalArgumentException.
     */
    @NonNull
    public static NotificationType parseJson(final String jsonName) {

        return TextUtils.isEmpty(jsonName)
                ? UNDEFINED
                : valueOf(jsonName.toUpperCase(Locale.ENGLISH));
    }
}
