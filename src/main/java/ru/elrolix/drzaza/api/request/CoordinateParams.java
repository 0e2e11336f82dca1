/*
 * Request body that carries latitude and longitude as strings under the keys "latitude" and
 * "longitude". Both constructors fill the fields the same way.
 */
package ru.elrolix.drzaza.api.request;

import android.location.Location;

import com.google.gson.annotations.SerializedName;

public class CoordinateParams {

    @SerializedName("latitude")
    private String mLatitude;

    @SerializedName("longitude")
    private String mLongitude;

    public CoordinateParams(double latitude, double longitude) {
        // Double.toString can produce exponent form for very small values; for example, 0.0001
        // becomes "1.0E-4".
        mLatitude = Double.toString(latitude);
        mLongitude = Double.toString(longitude);
    }

    public CoordinateParams(Location location) {
        // Reads the two coordinates from the Location at construction time; later changes to the
        // Location are not seen.
        mLatitude = Double.toString(location.getLatitude());
        mLongitude = Double.toString(location.getLongitude());
    }


}
