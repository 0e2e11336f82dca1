/*
 * Request body holding one Firebase token, which Gson serializes under "firebase_token". equals
 * and hashCode use only that field.
 */
package ru.elrolix.drzaza.api.request;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

public class FirebaseTokenRequest {

    @SerializedName("firebase_token")
    private String mFirebaseToken;

    public FirebaseTokenRequest(String firebaseToken) {
        this.mFirebaseToken = firebaseToken;
    }

    public String getFirebaseToken() {
        return mFirebaseToken;
    }

    public void setFirebaseToken(String firebaseToken) {
        this.mFirebaseToken = firebaseToken;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FirebaseTokenRequest)) {
            return false;
        }
        FirebaseTokenRequest that = (FirebaseTokenRequest) o;
        // Null-safe comparison, so two instances with null tokens are equal. This stays consistent
        // with hashCode, which hashes the same field.
        return Objects.equal(mFirebaseToken, that.mFirebaseToken);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(mFirebaseToken);
    }

    @Override
    public String toString() {
        // The output has the form FirebaseTokenRequest{mFirebaseToken=...}, using the field name
        // rather than the JSON key.
        return MoreObjects.toStringHelper(this)
                .add("mFirebaseToken", mFirebaseToken)
                .toString();
    }

}
