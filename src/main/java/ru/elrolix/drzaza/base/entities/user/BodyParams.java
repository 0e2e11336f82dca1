/*
 * Realm-stored body measurements: height, weight and age as ints, a nested BloodType, and sex kept
 * as a raw string that Gson fills from the sex key. getSex interprets that string, which may be a
 * numeric code or a name, and equals and hashCode cover all five fields, with the blood type
 * compared through BloodType.equals.
 */
package ru.elrolix.drzaza.base.entities.user;

import android.support.annotation.Nullable;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.Locale;

public class BodyParams extends RealmObject {

    @SerializedName("height")
    private int mHeight;

    @SerializedName("weight")
    private int mWeight;

    @SerializedName("bloodType")
    private BloodType mBloodType;

    @SerializedName("sex")
    private String mSexRaw;

    @SerializedName("age")
    private int mAge;

    public BodyParams() {
        // New params default to MALE and to a fresh O-negative blood type.
        mSexRaw = Sex.MALE.name();
        mBloodType = new BloodType();
    }

    public BodyParams(final BodyParams bodyParams) {
        // Copies height, weight, the raw sex and a new BloodType built from the source's; with a
        // null source the sex stays MALE and the blood type stays null.
        mSexRaw = Sex.MALE.name();
        if (bodyParams != null) {
            mHeight = bodyParams.getHeight();
            mWeight = bodyParams.getWeight();
            mBloodType = new BloodType(bodyParams.getBloodType());
            mSexRaw = bodyParams.getSexRaw();
        }
    }


    public int getHeight() {
        return mHeight;
    }

    public void setHeight(final int height) {
        mHeight = height;
    }

    public int getWeight() {
        return mWeight;
    }

    public void setWeight(final int weight) {
        mWeight = weight;
    }

    public BloodType getBloodType() {
        return mBloodType;
    }

    public void setBloodType(final BloodType bloodType) {
        mBloodType = bloodType;
    }

    /**
     * The raw value may be a numeric code ("1" male, "2" female) or a sex name in any case.
     */
    @Nullable
    public Sex getSex() {
        Sex sex = null;

        if (mSexRaw != null) {
            // Only the exact strings "1" and "2" reach parseInt, so it cannot throw on other
            // input.
            if (mSexRaw.equals("1") || mSexRaw.equals("2")) {
                switch (Integer.parseInt(mSexRaw)) {
                    case 1:
                        sex = Sex.MALE;
                        break;
                    case 2:
                        sex = Sex.FEMALE;
                        break;
                }
            } else if (mSexRaw.equalsIgnoreCase("female") || mSexRaw.equalsIgnoreCase("male")) {
                // Uppercasing with Locale.US makes the text match the constant names whatever the
                // device locale, e.g. "Female" becomes FEMALE; any other value, such as "3" or
                // "M", leaves the result null.
                sex = Sex.valueOf(mSexRaw.toUpperCase(Locale.US));
            }
        }
        return sex;
    }

    public void setSex(final Sex sex) {
        // Stores the constant name, e.g. "MALE", which getSex reads back through the name branch.
        mSexRaw = sex.name();
    }

    public String getSexRaw() {
        return mSexRaw;
    }

    public void setSexRaw(String sexRaw) {
        mSexRaw = sexRaw;
    }

    public int getAge() {
        return mAge;
    }

    public void setAge(int age) {
        mAge = age;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("mHeight", mHeight)
                .add("mWeight", mWeight)
                .add("mBloodType", mBloodType)
                .add("mSexRaw", mSexRaw)
                .add("mAge", mAge)
                .toString();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof BodyParams)) return false;
        final BodyParams that = (BodyParams) o;
        // Raw sex strings are compared as text, so "1" and "MALE" are unequal even though getSex
        // returns MALE for both.
        return mHeight == that.mHeight
                && mWeight == that.mWeight
                && mAge == that.mAge
                && Objects.equal(mBloodType, that.mBloodType)
                && Objects.equal(mSexRaw, that.mSexRaw);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(mHeight, mWeight, mBloodType, mSexRaw, mAge);
    }
}
