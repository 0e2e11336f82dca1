/*
 * Reacts to a new Firebase instance token by logging it, subscribing the device to the allDevices
 * topic and sending the token to the server through the injected ProfileManager.
 */
package ru.elrolix.drzaza.push;

import android.annotation.SuppressLint;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.google.firebase.messaging.FirebaseMessaging;

import javax.inject.Inject;

import ru.elrolix.drzaza.ZazaApplication;
import ru.elrolix.drzaza.profile.ProfileManager;

public class FirebaseIDService extends FirebaseInstanceIdService {
    private static final String TAG = "FirebaseIDService";

    @Inject
    ProfileManager mProfileManager;

    @Override
    public void onCreate() {
        super.onCreate();
        ((ZazaApplication) getApplication()).getAppComponent().inject(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Refreshed token: " + refreshedToken);

        // The topic subscription is requested on each refresh, whether or not sending the token
        // later succeeds.
        FirebaseMessaging.getInstance().subscribeToTopic("allDevices");

        sendRegistrationToServer(refreshedToken);
    }

    @SuppressLint("CheckResult")
    private void sendRegistrationToServer(String token) {
        // Success logs the returned status; errors only print a stack trace, with no retry.
        mProfileManager.sendFirebaseToken(token)
                .subscribe(
                        b -> Log.d(TAG, "send token status: " + b),
                        Throwable::printStackTrace
                );
    }
}
