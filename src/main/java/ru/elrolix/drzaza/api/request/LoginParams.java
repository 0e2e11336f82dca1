/*
 * Request body for login: Gson writes the two fields under the keys "email" and "password", and
 * the empty constructor leaves both null until the setters fill them.
 */
package ru.elrolix.drzaza.api.request;

import com.google.gson.annotations.SerializedName;

public class LoginParams {

    @SerializedName("email")
    private String mEmail;

    @SerializedName("password")
    private String mPassword;

    public LoginParams(String email, String password) {
        mEmail = email;
        mPassword = password;
    }

    public LoginParams() {
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
    }
}
