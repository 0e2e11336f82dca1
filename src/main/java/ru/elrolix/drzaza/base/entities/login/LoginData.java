/*
 * Gson target for the server's "token" value, which setToken can also overwrite.
 */
package ru.elrolix.drzaza.base.entities.login;

import com.google.gson.annotations.SerializedName;

public class LoginData {
    @SerializedName("token")
    private String mToken;

    public void setToken(String token) {
        mToken = token;
    }
}
