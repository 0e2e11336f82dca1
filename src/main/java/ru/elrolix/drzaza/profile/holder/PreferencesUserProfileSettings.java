/*
 * Keeps the push token and the agreement flag in a private SharedPreferences file. Every write
 * goes through apply, which updates memory at once and saves to disk in the background.
 */
package ru.elrolix.drzaza.profile.holder;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesUserProfileSettings implements ProfileSettings {

    private static final String PREFERENCES_NAME = "user_prefs";

    private static final String FIREBASE_TOKEN_KEY = "firebase_token";
    private static final String AGREEMENT_ACCEPTED = "agreement_accepted";

    private final SharedPreferences mPreferences;

    public PreferencesUserProfileSettings(Context context) {
        this.mPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void setFirebaseToken(String token) {
        mPreferences.edit().putString(FIREBASE_TOKEN_KEY, token).apply();
    }

    @Override
    public String getFirebaseToken() {
        // Returns null until a token has been stored.
        return mPreferences.getString(FIREBASE_TOKEN_KEY, null);
    }

    @Override
    public void agreementAccepted() {
        // Only ever sets the flag to true; this class has no way to clear it.
        mPreferences.edit().putBoolean(AGREEMENT_ACCEPTED, true).apply();
    }

    @Override
    public boolean isAgreementAccepted() {
        // Returns false when the key has never been written.
        return mPreferences.getBoolean(AGREEMENT_ACCEPTED, false);
    }
}
