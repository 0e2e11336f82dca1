/*
 * Reacts to any broadcast it receives, without checking the intent's action. It injects its
 * dependencies, asks the push notification manager for its mode, and starts GeoService only when
 * that mode is ENABLE.
 */
package ru.elrolix.drzaza.boot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import ru.elrolix.drzaza.ZazaApplication;
import ru.elrolix.drzaza.geo.GeoService;
import ru.elrolix.drzaza.push.notification.manager.PushNotificationManager;

/**
 * Начинаем следить при перезагрузке
 */

public class BootReceiver extends BroadcastReceiver {

    @Inject
    PushNotificationManager mPushNotificationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection must run first, because mPushNotificationManager stays null until it does and
        // getMode would throw.
        inject(context);
        switch (mPushNotificationManager.getMode()) {
            case ENABLE:
                context.startService(GeoService.newIntent(context));
                break;
            default:
                break;
        }
    }

    private void inject(Context context){
        ((ZazaApplication) context.getApplicationContext()).getAppComponent().inject(this);
    }
}
