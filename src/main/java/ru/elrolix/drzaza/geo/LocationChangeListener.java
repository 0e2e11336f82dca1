/*
 * Callback receiving each location fix forwarded by a location manager.
 */
package ru.elrolix.drzaza.geo;

import android.location.Location;

public interface LocationChangeListener {
    void onLocationChanged(Location location);
}
