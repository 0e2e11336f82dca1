package ru.elrolix.drzaza.base.entities.user;

import android.text.TextUtils;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

// Объект, используемый для хранения данных в базе и передачи данных о пользователе внутри приложения
public class User extends RealmObject {
    // Идентификатор пользователя
    @SerializedName("user_id")
    @PrimaryKey
    private String mId;

    // Промежуточный слой для хранения персональной информации о пользователе
    @SerializedName("user_info")
    private UserInfo mUserInfo;

    // Информация об адресе
    @SerializedName("address")
    private Address mAddress;

    // Информация о параметрах тела
    @SerializedName("body_params")
    private BodyParams mBodyParams;

    /**
     * Starts with empty nested objects, so the getters never return null until a setter is passed
     * null.
     */
    public User() {
        setUserInfo(new UserInfo());
        setAddress(new Address());
        setBodyParams(new BodyParams());
    }

    /**
     * Copies the nested objects rather than sharing them, so editing the copy leaves the source
     * untouched. The argument must not be null. A null user info in the source becomes an empty
     * UserInfo.
     */
    public User(User user) {
        mId = user.getId();
        setUserInfo(new UserInfo(user.getUserInfo()));
        setAddress(new Address(user.getAddress()));
        setBodyParams(new BodyParams(user.getBodyParams()));
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    // Доступ к персональной информации
    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    // Установка персональной информации
    public void setUserInfo(UserInfo info) {
        mUserInfo = info;
    }

    // Доступ к информации об адресе
    public Address getAddress() {
        return mAddress;
    }

    // Установка информации об адресе
    public void setAddress(Address address) {
        mAddress = address;
    }

    // Доступ к информации о параметрах тела
    public BodyParams getBodyParams() {
        return mBodyParams;
    }

    // Установка информации о параметрах тела
    public void setBodyParams(BodyParams params) {
        mBodyParams = params;
    }

    // Является ли профиль заполненным (есть идентификатор, имя и e-mail)
    public boolean isProfileFilled() {
        // All three nested objects must be present, but only the id, first name and e-mail are
        // checked for content. Address and body params may be empty.
        return mUserInfo != null && mAddress != null && mBodyParams != null &&
                !TextUtils.isEmpty(getId()) && !TextUtils.isEmpty(mUserInfo.getFirstName()) &&
                !TextUtils.isEmpty(mUserInfo.getEmail());
    }

    /**
     * Nested parts are compared with their own equals, so two users differing only in avatar URL
     * are equal.
     */
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof User)) return false;
        User item = (User) object;
        return (Objects.equal(mId, item.mId) && Objects.equal(mUserInfo, item.mUserInfo) &&
                Objects.equal(mAddress, item.mAddress) && Objects.equal(mBodyParams, item.mBodyParams));
    }

    // Переопределение метода вычисления хеша
    public int hashCode() {
        // Uses the same four fields as equals; change both together.
        return Objects.hashCode(mId, mUserInfo, mAddress, mBodyParams);
    }

    // Переопределенный метод преобразования объекта к строке
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("mId", mId)
                .add("mUserInfo", mUserInfo)
                .add("mAddress", mAddress)
                .add("mBodyParams", mBodyParams)
                .toString();
    }
}
