/*
 * Persisted and JSON-mapped holder of a user's e-mail, first, last and father names and avatar
 * URL, with helpers that join the name parts into display strings. The copy constructor duplicates
 * all five fields, but equals, hashCode and toString cover only the four text fields other than
 * the avatar URL, so two objects that differ only in avatar compare equal.
 */
package ru.elrolix.drzaza.base.entities.user;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

// Промежуточный слой для хранения персональной информации о пользователе
public class UserInfo extends RealmObject {
    // E-mail
    @SerializedName("email")
    private String mEmail;

    // Имя
    @SerializedName("firstName")
    private String mFirstName;

    // Фамилия
    @SerializedName("lastName")
    private String mLastName;

    // Отчество
    @SerializedName("fatherName")
    private String mFatherName;

    // Ссылка на изображение в аватаре
    @SerializedName("avatar")
    private String mImageUrl;

    public UserInfo() {
    }

    public UserInfo(UserInfo userInfo) {
        // A null source leaves every field null rather than failing, so copying a missing record
        // yields an empty one.
        if (userInfo != null) {
            setEmail(userInfo.getEmail());
            setFirstName(userInfo.getFirstName());
            setLastName(userInfo.getLastName());
            setFatherName(userInfo.getFatherName());
            setImageUrl(userInfo.getImageUrl());
        }
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String firstName) {
        mFirstName = firstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String lastName) {
        mLastName = lastName;
    }

    public String getFatherName() {
        return mFatherName;
    }

    public void setFatherName(String fatherName) {
        mFatherName = fatherName;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    /**
     * Null parts are skipped and the space is put before the last name, so first null and last "L"
     * gives " L", first "F" and last null gives "F", and both null give an empty string.
     */
    public String getFirstAndLastName() {
        StringBuilder name = new StringBuilder();

        if (getFirstName() != null) {
            name.append(getFirstName());
        }
        if (getLastName() != null) {
            name.append(" ").append(getLastName());
        }
        return name.toString();
    }

    public String getFullName() {
        // The father name goes after the last name, e.g. "F L P"; when it is null the result is
        // exactly getFirstAndLastName.
        if (getFatherName() == null) {
            return getFirstAndLastName();
        }
        return getFirstAndLastName() + " " + getFatherName();
    }

    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof UserInfo)) return false;
        UserInfo userInfo = (UserInfo) object;
        return (Objects.equal(mEmail, userInfo.mEmail) &&
                Objects.equal(mFirstName, userInfo.mFirstName) &&
                Objects.equal(mLastName, userInfo.mLastName) &&
                Objects.equal(mFatherName, userInfo.mFatherName));
    }

    // Переопределение метода вычисления хеша
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so objects that are equal always share a
        // hash.
        return Objects.hashCode(mEmail, mFirstName, mLastName, mFatherName);
    }

    // Переопределенный метод преобразования объекта к строке
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("mEmail", mEmail)
                .add("mFirstName", mFirstName)
                .add("mLastName", mLastName)
                .add("mFatherName", mFatherName)
                .toString();
    }
}
