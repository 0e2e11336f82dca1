/*
 * Fans platform location updates out to registered listeners, and answers one-off queries with the
 * most accurate last-known fix among the enabled providers. Updates start lazily: the first
 * addListener picks a provider and subscribes this object to the LocationManager. After that, each
 * fix flows through onLocationChanged to every listener in the shared list. removeListener only
 * edits the list; the platform subscription stays in place.
 */
package ru.elrolix.drzaza.geo;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import ru.elrolix.drzaza.utils.Logger;

public class DefaultGeoLocationManager implements GeoLocationManager, LocationListener {

    /**
     * Shared by addListener, removeListener and onLocationChanged. Duplicates are allowed, so a
     * listener added twice is notified twice, and remove drops only its first occurrence.
     */
    private final List<LocationChangeListener> mListeners;
    private static final String TAG = DefaultGeoLocationManager.class.getCanonicalName();
    // The minimum distance to change Updates in meters
    private static final float MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;
    // The minimum time between updates in milliseconds
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60;
    private LocationManager mLocationManager;
    /**
     * Makes startListening request updates at most once. It is reset to false when the request
     * throws, so the next addListener tries again.
     */
    private boolean mIsInitialized = false;

    public DefaultGeoLocationManager(Context context) {
        mListeners = new ArrayList<>();
        mLocationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public Location getCurrentLocation() {
        // A SecurityException from missing permission is printed and swallowed, so null comes
        // back, the same as when no provider has a fix.
        Location location = null;
        try {
            location = getLastKnownLocation();
        } catch (SecurityException e) {
            e.printStackTrace();
        }

        return location;
    }

    private void startListening() {
        if (!mIsInitialized) {
            // With an empty Criteria and enabledOnly false, the chosen provider may currently be
            // disabled. A null result skips the request and leaves the flag false.
            String provider = mLocationManager.getBestProvider(new Criteria(), false);
            if (provider != null) {
                try {
                    mIsInitialized = true;
                    mLocationManager.requestLocationUpdates(provider, MIN_TIME_BW_UPDATES,
                            MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                } catch (SecurityException e) {
                    mIsInitialized = false;
                    Logger.e(TAG, "Error init location manager", e);
                } catch (Exception e) {
                    mIsInitialized = false;
                    Logger.e(TAG, "Error init location manager", e);
                }
            }
        }
    }

    @Override
    public void addListener(LocationChangeListener listener) {
        // Registration happens even when startListening finds no provider or fails, so such a
        // listener waits with no updates until a later call succeeds.
        startListening();
        mListeners.add(listener);
    }

    @Override
    public void removeListener(LocationChangeListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void onLocationChanged(Location location) {
        for (LocationChangeListener listener : mListeners) {
            listener.onLocationChanged(location);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    private Location getLastKnownLocation() throws SecurityException {
        // Only enabled providers are listed; an empty list leaves bestLocation null.
        List<String> providers = mLocationManager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers) {
            Location l = mLocationManager.getLastKnownLocation(provider);
            // A fix replaces the current best only if its accuracy radius is strictly smaller, so
            // on a tie the earlier provider wins. Example: fixes of 20 m, 20 m, then 5 m end with
            // the 5 m fix.
            if (l == null || (bestLocation != null && !(l.getAccuracy() < bestLocation.getAccuracy()))) {
                continue;
            }
            bestLocation = l;
        }
        return bestLocation;
    }
}
