/*
 * Request body sending a push token under "push" and a platform number under "platform". There is
 * no setter, so the constructor always leaves the platform at 1.
 */
package ru.elrolix.drzaza.api.request;

import com.google.gson.annotations.SerializedName;

public class PushParams {

    @SerializedName("platform")
    private int mDevice = 1;

    @SerializedName("push")
    private String mPushToken;

    public PushParams(String pushToken) {
        this.mPushToken = pushToken;
    }

}
