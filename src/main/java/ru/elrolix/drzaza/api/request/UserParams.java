/*
 * Profile-update request body built with chained setters, each returning this. Gson serializes it
 * under the keys named in the annotations. Numeric fields are boxed, so anything never set stays
 * null. With Gson's default of not writing null fields, only the values actually set are sent.
 */
package ru.elrolix.drzaza.api.request;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

public class UserParams {

    @SerializedName("firstName")
    private String mFirstName;

    @SerializedName("lastName")
    private String mLastName;

    @SerializedName("fatherName")
    private String mFatherName;

    @SerializedName("street")
    private String mStreet;

    @SerializedName("house")
    private String mHouse;

    @SerializedName("housing")
    private String mHousing;

    @SerializedName("flat")
    private String mFlat;

    /**
     * Boxed so that "not set" stays null and is left out of the body, rather than being sent as 0.
     */
    @SerializedName("sex")
    private Integer mSex;

    @SerializedName("age")
    private Integer mAge;

    @SerializedName("height")
    private Integer mHeight;

    @SerializedName("weight")
    private Integer mWeight;

    @SerializedName("phenotype")
    private String mPhenotype;

    @SerializedName("rh")
    private Integer mRh;

    public UserParams setFirstName(String firstName) {
        this.mFirstName = firstName;
        return this;
    }

    public UserParams setLastName(String lastName) {
        this.mLastName = lastName;
        return this;
    }

    public UserParams setFatherName(String fatherName) {
        this.mFatherName = fatherName;
        return this;
    }

    public UserParams setStreet(String street) {
        this.mStreet = street;
        return this;
    }

    public UserParams setHouse(String house) {
        this.mHouse = house;
        return this;
    }

    public UserParams setHousing(String housing) {
        this.mHousing = housing;
        return this;
    }

    public UserParams setFlat(String flat) {
        this.mFlat = flat;
        return this;
    }

    /**
     * The int is autoboxed into mSex. A call of the form new UserParams().setSex(1).setAge(30)
     * chains because each setter returns this.
     */
    public UserParams setSex(int sex) {
        this.mSex = sex;
        return this;
    }

    public UserParams setAge(int age) {
        this.mAge = age;
        return this;
    }

    public UserParams setHeight(int height) {
        this.mHeight = height;
        return this;
    }

    public UserParams setWeight(int weight) {
        this.mWeight = weight;
        return this;
    }

    public UserParams setPhenotype(String phenotype) {
        this.mPhenotype = phenotype;
        return this;
    }

    public UserParams setRh(int rh) {
        this.mRh = rh;
        return this;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public String getFatherName() {
        return mFatherName;
    }

    public String getStreet() {
        return mStreet;
    }

    public String getHouse() {
        return mHouse;
    }

    public String getHousing() {
        return mHousing;
    }

    /**
     * Unboxes mSex, so calling this before setSex throws NullPointerException. getHeight,
     * getWeight and getRh behave the same way.
     */
    public int getSex() {
        return mSex;
    }

    /**
     * Throws NullPointerException if setHeight was never called.
     */
    public int getHeight() {
        return mHeight;
    }

    /**
     * Throws NullPointerException if setWeight was never called.
     */
    public int getWeight() {
        return mWeight;
    }

    public String getPhenotype() {
        return mPhenotype;
    }

    /**
     * Throws NullPointerException if setRh was never called.
     */
    public int getRh() {
        return mRh;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserParams)) {
            return false;
        }
        UserParams that = (UserParams) o;
        // Compares all thirteen fields null-safely, so instances built with the same setters and
        // values are equal.
        return Objects.equal(mFirstName, that.mFirstName) &&
               Objects.equal(mLastName, that.mLastName) &&
               Objects.equal(mFatherName, that.mFatherName) &&
               Objects.equal(mStreet, that.mStreet) &&
               Objects.equal(mHouse, that.mHouse) &&
               Objects.equal(mHousing, that.mHousing) &&
               Objects.equal(mFlat, that.mFlat) &&
               Objects.equal(mSex, that.mSex) &&
               Objects.equal(mAge, that.mAge) &&
               Objects.equal(mHeight, that.mHeight) &&
               Objects.equal(mWeight, that.mWeight) &&
               Objects.equal(mPhenotype, that.mPhenotype) &&
               Objects.equal(mRh, that.mRh);
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares, which keeps the two consistent.
        return Objects.hashCode(mFirstName, mLastName, mFatherName, mStreet, mHouse, mHousing, mFlat, mSex, mAge,
                                mHeight, mWeight, mPhenotype, mRh);
    }

    @Override
    public String toString() {
        // Lists all thirteen fields under their Java names, with unset ones shown as null.
        return MoreObjects.toStringHelper(this)
                          .add("mFirstName", mFirstName)
                          .add("mLastName", mLastName)
                          .add("mFatherName", mFatherName)
                          .add("mStreet", mStreet)
                          .add("mHouse", mHouse)
                          .add("mHousing", mHousing)
                          .add("mFlat", mFlat)
                          .add("mSex", mSex)
                          .add("mAge", mAge)
                          .add("mHeight", mHeight)
                          .add("mWeight", mWeight)
                          .add("mPhenotype", mPhenotype)
                          .add("mRh", mRh)
                          .toString();
    }


}
