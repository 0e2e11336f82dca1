/*
 * Contract for reading the current location and registering location-change listeners.
 */
package ru.elrolix.drzaza.geo;

import android.location.Location;

public interface GeoLocationManager {
    Location getCurrentLocation();

    void addListener(LocationChangeListener listener);

    void removeListener(LocationChangeListener listener);
}
