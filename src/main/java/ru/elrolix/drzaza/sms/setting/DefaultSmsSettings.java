/*
 * Persists the SMS text under one key in a private SharedPreferences file named sms_settings.
 */
package ru.elrolix.drzaza.sms.setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

public class DefaultSmsSettings implements SmsSettings {

    private static final String NAME = "sms_settings";

    private static final String MESSAGE_KEY = "message_key";

    private final SharedPreferences mPreferences;

    public DefaultSmsSettings(@NonNull Context context) {
        mPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void saveMessage(String message) {
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // getMessage right after already sees the new text.
        mPreferences.edit()
                .putString(MESSAGE_KEY, message)
                .apply();
    }

    @Override
    public String getMessage() {
        // Falls back to an empty string when no text is stored.
        return mPreferences.getString(MESSAGE_KEY, "");
    }

    @Override
    public void clearSettings() {
        // Removes every key in the file, not just the message.
        mPreferences.edit()
                .clear()
                .apply();
    }
}
