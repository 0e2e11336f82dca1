/*
 * Gson-mapped login reply whose user id sits inside a nested "user" object. The getter, the setter
 * and the equality, hash and string methods all reach through that nested UserResponse.
 */
package ru.elrolix.drzaza.api.response;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import ru.elrolix.drzaza.api.base.BaseResponse;

/**
 * Ответ на запрос аутентификации
 */
public class LoginResponse extends BaseResponse {
    /**
     * Must be non-null before any accessor runs. getUserId, setUserId, equals, hashCode and
     * toString all dereference it without a check, so a reply without "user" makes them throw
     * NullPointerException.
     */
    @SerializedName("user")
    private UserResponse mResponse;

    public int getUserId() {
        return mResponse.mUserId;
    }

    public void setUserId(int userId) {
        mResponse.mUserId = userId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LoginResponse)) return false;
        if (!super.equals(obj)) return false;
        LoginResponse that = (LoginResponse) obj;
        return mResponse.mUserId == that.mResponse.mUserId;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), mResponse.mUserId);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("mUserId", mResponse.mUserId)
                .toString();
    }

    /**
     * Holds only the numeric id from the key "user_id", which stays 0 when that key is missing.
     */
    public static class UserResponse {
        @SerializedName("user_id")
        private int mUserId;
    }
}
