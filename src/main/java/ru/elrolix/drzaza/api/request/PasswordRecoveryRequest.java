/*
 * Request body carrying only the email, written by Gson under the key "email".
 */
package ru.elrolix.drzaza.api.request;

import com.google.gson.annotations.SerializedName;

public class PasswordRecoveryRequest {

    @SerializedName("email")
    private String mEmail;

    public PasswordRecoveryRequest(String email) {
        mEmail = email;
    }
}
