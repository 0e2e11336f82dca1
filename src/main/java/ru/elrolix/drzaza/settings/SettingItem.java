/*
 * One row of the settings list: an id that SettingsActivity switches on, plus string resources for
 * the primary and secondary text. Fields left unset stay 0, and SettingsAdapter treats a secondary
 * text of 0 as no secondary text.
 */
package ru.elrolix.drzaza.settings;

import android.support.annotation.StringRes;

public class SettingItem {
    private int mId;

    @StringRes
    private int mPrimaryTextRes;

    @StringRes
    private int mSecondaryTextRes;

    public SettingItem() {
    }

    public SettingItem(final int id, @StringRes final int primaryText, @StringRes final int secondaryText) {
        mId = id;
        mPrimaryTextRes = primaryText;
        mSecondaryTextRes = secondaryText;
    }

    public int getId() {
        return mId;
    }

    public void setId(final int id) {
        mId = id;
    }

    @StringRes
    public int getPrimaryText() {
        return mPrimaryTextRes;
    }

    public void setPrimaryText(@StringRes final int primaryText) {
        mPrimaryTextRes = primaryText;
    }

    @StringRes
    public int getSecondaryText() {
        return mSecondaryTextRes;
    }

    public void setSecondaryText(@StringRes final int secondaryText) {
        mSecondaryTextRes = secondaryText;
    }
}
