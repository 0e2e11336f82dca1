/*
 * Sex values read from JSON as lowercase male or female, each holding a string resource id for its
 * label; getName returns that id, not text.
 */
package ru.elrolix.drzaza.base.entities.user;

import android.support.annotation.StringRes;

import com.google.gson.annotations.SerializedName;

import ru.elrolix.drzaza.R;

public enum Sex {
    @SerializedName("male")
    MALE(R.string.sex_male),

    @SerializedName("female")
    FEMALE(R.string.sex_female);

    @StringRes
    private final int mNameRes;

    Sex(@StringRes int nameRes) {
        mNameRes = nameRes;
    }


    @StringRes
    public int getName() {
        return mNameRes;
    }

}
