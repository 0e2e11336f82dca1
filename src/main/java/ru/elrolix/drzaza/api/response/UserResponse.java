/*
 * Adds the "user" object to the status; getUser is null when the key is absent, and setUser
 * replaces the value.
 */
package ru.elrolix.drzaza.api.response;

import com.google.gson.annotations.SerializedName;

import ru.elrolix.drzaza.api.base.BaseResponse;
import ru.elrolix.drzaza.base.entities.user.User;

/**
 * Ответ с данными пользователя
 */
public class UserResponse extends BaseResponse {
    @SerializedName("user")
    private User mUser;

    public User getUser() {
        return mUser;
    }

    public void setUser(User user) {
        mUser = user;
    }
}
