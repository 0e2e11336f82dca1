package com.google.firebase.messaging;

import java.util.Collections;
import java.util.Map;

// Stand-in for Firebase's RemoteMessage: a push message, its sender and its data.
public class RemoteMessage {
    private final String mFrom;
    private final Map<String, String> mData;

    public RemoteMessage(String from, Map<String, String> data) {
        mFrom = from;
        mData = Collections.unmodifiableMap(data);
    }

    public String getFrom() {
        return mFrom;
    }

    public Map<String, String> getData() {
        return mData;
    }
}
