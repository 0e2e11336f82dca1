/*
 * Gson-mapped reply saying whether a submitted confirmation code was accepted, added to the fields
 * BaseResponse holds. equals and hashCode combine the flag with the base-class result, while
 * toString prints only the flag.
 */
package ru.elrolix.drzaza.api.response;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import ru.elrolix.drzaza.api.base.BaseResponse;

/**
 * Ответ на код подтверждения
 */
public class ConfirmationResponse extends BaseResponse {
    /**
     * Read from the JSON key "confirm". When the key is absent, the field keeps the default false,
     * so a missing flag reads as not confirmed.
     */
    @SerializedName("confirm")
    private boolean mIsConfirmed;

    public boolean isConfirmed() {
        return mIsConfirmed;
    }

    public void setConfirmed(boolean confirmed) {
        mIsConfirmed = confirmed;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ConfirmationResponse)) return false;
        // The result also depends on BaseResponse.equals, so matching flags alone are not enough
        // for equality.
        if (!super.equals(obj)) return false;
        ConfirmationResponse that = (ConfirmationResponse) obj;
        return mIsConfirmed == that.mIsConfirmed;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), mIsConfirmed);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("mIsConfirmed", mIsConfirmed)
                .toString();
    }
}
