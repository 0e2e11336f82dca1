/*
 * Realm-stored postal address with street, house, housing and flat as nullable strings that Gson
 * maps from JSON keys of the same names. A copy constructor produces a separate value copy, and
 * equals, hashCode and toString compare and print all four fields.
 */
package ru.elrolix.drzaza.base.entities.user;

import android.support.annotation.Nullable;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Address extends RealmObject {

    @SerializedName("street")
    @Nullable
    private String mStreet;

    @SerializedName("house")
    @Nullable
    private String mHouse;

    @SerializedName("housing")
    @Nullable
    private String mHousing;

    @SerializedName("flat")
    @Nullable
    private String mFlat;

    public Address() {
    }

    /**
     * Copies all four fields from the given address through its getters; a null argument yields an
     * address with every field null instead of throwing.
     */
    public Address(Address address) {
        if (address !=  null) {
            mStreet = address.getStreet();
            mHouse = address.getHouse();
            mHousing = address.getHousing();
            mFlat = address.getFlat();
        }
    }

    @Nullable
    public String getStreet() {
        return mStreet;
    }

    public void setStreet(@Nullable final String street) {
        mStreet = street;
    }

    @Nullable
    public String getHouse() {
        return mHouse;
    }

    public void setHouse(@Nullable final String house) {
        mHouse = house;
    }

    @Nullable
    public String getHousing() {
        return mHousing;
    }

    public void setHousing(@Nullable final String housing) {
        mHousing = housing;
    }

    @Nullable
    public String getFlat() {
        return mFlat;
    }

    public void setFlat(@Nullable final String flat) {
        mFlat = flat;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof Address)) return false;
        final Address address = (Address) o;
        // Guava Objects.equal treats two nulls as equal, so two addresses with only a matching
        // street set and everything else null are equal.
        return Objects.equal(mStreet, address.mStreet)
                && Objects.equal(mHouse, address.mHouse)
                && Objects.equal(mHousing, address.mHousing)
                && Objects.equal(mFlat, address.mFlat);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal addresses always get equal
        // hash codes.
        return Objects.hashCode(mStreet, mHouse, mHousing, mFlat);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("mStreet", mStreet)
                .add("mHouse", mHouse)
                .add("mHousing", mHousing)
                .add("mFlat", mFlat)
                .toString();
    }
}
