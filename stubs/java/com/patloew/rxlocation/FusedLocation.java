package com.patloew.rxlocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

// Stand-in for RxLocation's FusedLocation: the fixes of Android's LocationManager instead of
// the fused provider of Google Play services.
public class FusedLocation {
    private final LocationManager mManager;

    FusedLocation(Context context) {
        mManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    // Emits the newest last known location first, if there is one, then every fix of every
    // enabled provider but the passive one (GPS when none is), at the request's interval. The
    // listener runs on the main looper and is removed on dispose. Missing permission gives a
    // SecurityException.
    public Observable<Location> updates(LocationRequest request) {
        return Observable.create(emitter -> {
            List<String> providers = new ArrayList<>(mManager.getProviders(true));
            providers.remove(LocationManager.PASSIVE_PROVIDER);
            if (providers.isEmpty()) {
                providers.add(LocationManager.GPS_PROVIDER);
            }
            Location last = null;
            for (String provider : providers) {
                Location known = mManager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) {
                    last = known;
                }
            }
            if (last != null) {
                emitter.onNext(last);
            }
            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    emitter.onNext(location);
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
            };
            emitter.setCancellable(() -> mManager.removeUpdates(listener));
            for (String provider : providers) {
                mManager.requestLocationUpdates(provider, request.getInterval(), 0f, listener,
                        Looper.getMainLooper());
            }
        });
    }
}
