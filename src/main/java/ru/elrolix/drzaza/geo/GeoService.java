/*
 * Runs as a sticky foreground service that reports device positions to the server. onCreate
 * injects dependencies, picks a provider, pushes the last known fix and subscribes for updates.
 * Each fix reaching onLocationChanged is sent through the API on the io scheduler once the profile
 * manager's cached user is emitted. onStartCommand shows the ongoing notification, or on the stop
 * action leaves foreground and stops. onDestroy removes the location subscription.
 */
package ru.elrolix.drzaza.geo;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationCompat;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.ZazaApplication;
import ru.elrolix.drzaza.api.ApiWebService;
import ru.elrolix.drzaza.api.request.CoordinateParams;
import ru.elrolix.drzaza.profile.ProfileManager;
import ru.elrolix.drzaza.utils.Logger;

public class GeoService extends Service implements LocationListener {

    private static final String TAG = GeoService.class.getSimpleName();
    // The minimum distance to change Updates in meters
    private static final float MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;
    // The minimum time between updates in milliseconds
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60;
    /**
     * Intent action that makes onStartCommand stop the service; any other action, or none, puts it
     * in the foreground.
     */
    public static final String STOP_SERVICE = "stop_service";

    @Inject
    ApiWebService mApiWebService;
    @Inject
    ProfileManager mProfileManager;

    private LocationManager mLocationManager;
    /**
     * Chosen once in onCreate and used for both the initial fix and the update request; it is not
     * re-evaluated later.
     */
    private String mProvider;

    public static Intent newIntent(Context context) {
        return new Intent(context, GeoService.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must come first because the initial fix below can reach onLocationChanged,
        // which uses both injected fields.
        inject();
        Logger.d(TAG, "Start service");
        Criteria criteria = new Criteria();
        mLocationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        mProvider = mLocationManager.getBestProvider(criteria, false);
        // Without either fine or coarse permission, onCreate returns before subscribing. The
        // service still runs, but it sends nothing until it is created again with permission
        // granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The cached fix is sent at once because requested updates arrive no more often than every
        // 60 000 ms (1000 * 60) and 10 m of movement.
        Location location = mLocationManager.getLastKnownLocation(mProvider);
        if (location != null) {
            onLocationChanged(location);
        }
        mLocationManager.requestLocationUpdates(mProvider,
                MIN_TIME_BW_UPDATES,
                MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is what the system delivers when it restarts a sticky service, so it is
        // treated as a start request.
        if (intent == null || intent.getAction() == null) {
            startForeground();
        } else {
            switch (intent.getAction()) {
                case STOP_SERVICE:
                    stopForegroundService();
                    break;
                default:
                    startForeground();
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, which is where
        // the null intent above comes from.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.d(TAG, "Stop service");
        mLocationManager.removeUpdates(this);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onLocationChanged(final Location location) {
        // The cached user acts only as a gate: its value is ignored, and the coordinates come from
        // the captured location. No observeOn is set, so the log callback runs on the io thread,
        // and errors are only printed.
        mProfileManager.getCachedUser()
                .flatMap(user -> mApiWebService.sendCoordinates(new CoordinateParams(location)))
                .subscribeOn(Schedulers.io())
                .subscribe(response -> Logger.d(TAG, "Location: " + location.getLatitude() + " : " + location.getLongitude()),
                        Throwable::printStackTrace);
    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    private void startForeground() {
        Intent notificationIntent = new Intent();
        // An empty intent with request code 0 and no flags; it serves only as the notification's
        // full-screen intent.
        int pendingFlags = 0;

        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                0, notificationIntent, pendingFlags);


        // The same id is used for the channel and the builder. Calling createNotificationChannel
        // again on a later start reuses the existing channel instead of duplicating it.
        String channelId = "ru.elrolix.drzaza";

        NotificationCompat.Builder builder;
        // Notification channels exist only from Android O (API 26), so older versions use the
        // builder without a channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "dr.Zaza", NotificationManager.IMPORTANCE_LOW);
            channel.setLightColor(Color.BLUE);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager service = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            service.createNotificationChannel(channel);
            builder = new NotificationCompat.Builder(this, channelId);
        } else {
            builder = new NotificationCompat.Builder(this);
        }
        NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
        textStyle.setBigContentTitle(getString(R.string.geo_position_active));
        textStyle.bigText(getString(R.string.geo_service_notification_description));

        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

        builder.setLargeIcon(icon);
        Notification notification = builder
                .setStyle(textStyle)
                .setContentTitle(getString(R.string.geo_position_active))
                .setContentText(getString(R.string.geo_service_notification_description))
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_baseline_location_on_24px)
                .setLargeIcon(icon)
                .setPriority(Notification.PRIORITY_MAX)
                .setFullScreenIntent(pendingIntent, true)
                .build();

        // The id is fixed at 1, so repeated start commands replace the same notification instead
        // of stacking new ones.
        startForeground(1, notification);
    }

    private void stopForegroundService() {
        // Passing true removes the notification before the service stops; onDestroy then cancels
        // the location updates.
        stopForeground(true);
        stopSelf();
    }

    /**
     * Reaches the app component by casting the application to ZazaApplication, so this service
     * must run inside that application class.
     */
    private void inject() {
        ((ZazaApplication) getApplication()).getAppComponent().inject(this);
    }
}
