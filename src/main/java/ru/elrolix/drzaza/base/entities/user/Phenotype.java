/*
 * ABO blood groups, each holding a string resource id for its localized label and read from JSON
 * as O, A, B or AB. toString prints the resource id rather than the constant name, so stored text
 * must come from name(), as BloodType does.
 */
package ru.elrolix.drzaza.base.entities.user;

import android.support.annotation.StringRes;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;

import ru.elrolix.drzaza.R;

public enum  Phenotype {

    @SerializedName("O")
    O(R.string.phenotype_o),
    @SerializedName("A")
    A(R.string.phenotype_a),
    @SerializedName("B")
    B(R.string.phenotype_b),
    @SerializedName("AB")
    AB(R.string.phenotype_ab);

    @StringRes
    private int mLocalizedGroup;

    Phenotype(@StringRes int localizedGroup) {
        mLocalizedGroup = localizedGroup;
    }

    @StringRes
    public int getLocalizedGroup() {
        return mLocalizedGroup;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("mLocalizedGroup", mLocalizedGroup)
                .toString();
    }
}
