/*
 * Request body holding one confirmation code, which Gson serializes under "confirmation_code".
 * equals, hashCode and toString are all based on that single field, so two instances with the same
 * code are interchangeable as map keys.
 */
package ru.elrolix.drzaza.api.request;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

public class ConfirmParams {

    @SerializedName("confirmation_code")
    private String mConfirmationCode;

    public ConfirmParams(String confirmationCode) {
        this.mConfirmationCode = confirmationCode;
    }

    /**
     * Leaves the code null. A no-argument constructor also lets Gson create the object when
     * reading.
     */
    public ConfirmParams() {
        //empty
    }

    public String getConfirmationCode() {
        return mConfirmationCode;
    }

    public void setConfirmationCode(String confirmationCode) {
        this.mConfirmationCode = confirmationCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConfirmParams)) {
            return false;
        }
        ConfirmParams that = (ConfirmParams) o;
        // Guava's Objects.equal treats two nulls as equal, so two empty instances compare equal.
        return Objects.equal(mConfirmationCode, that.mConfirmationCode);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(mConfirmationCode);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("mConfirmationCode", mConfirmationCode)
                .toString();
    }
}
