/*
 * Notification modes, each with a string resource for its label.
 */
package ru.elrolix.drzaza.push.notification.bean;

import android.support.annotation.StringRes;

import ru.elrolix.drzaza.R;

/**
 * Mode.
 */
public enum NotificationMode {
    /**
     * Order matters: the mode dialog lists values() in this order and maps the checked row back by
     * index.
     */
    ENABLE(R.string.enable),
    DISABLE(R.string.disable),
    KID(R.string.kid);

    @StringRes
    private int mStringRes;

    NotificationMode(@StringRes final int stringRes) {
        this.mStringRes = stringRes;
    }

    @StringRes
    public int getStringRes() {
        return mStringRes;
    }
}
