/*
 * Gson base for server replies: equality and hashing use the status alone.
 */
package ru.elrolix.drzaza.api.base;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Общая часть ответов сервера: код статуса, 0 - успех
 */
public class BaseResponse {
    @SerializedName("status")
    private int mStatus;

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    public boolean isSuccess() {
        return mStatus == 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BaseResponse)) return false;
        // Subclass payloads are ignored, so any two responses with the same status are equal.
        return mStatus == ((BaseResponse) obj).mStatus;
    }

    @Override
    public int hashCode() {
        // Status 0 hashes to 31 (31 × 1 + 0), matching equals.
        return Objects.hashCode(mStatus);
    }
}
