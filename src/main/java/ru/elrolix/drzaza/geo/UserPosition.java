/*
 * Holds a user id and a latitude/longitude pair in the JSON shape given by the Gson serialized
 * names, with the coordinates nested under user_position. It can be built from an Android Location
 * and turned back into one.
 */
package ru.elrolix.drzaza.geo;

import android.location.Location;

import com.google.gson.annotations.SerializedName;

public class UserPosition {
    @SerializedName("user_id")
    private String mUserId;
    @SerializedName("user_position")
    private Position mPosition;

    public UserPosition(String userId, Location location) {
        mUserId = userId;
        // Only latitude and longitude are copied; altitude, accuracy, time and the provider name
        // are dropped.
        mPosition = new Position(location.getLatitude(), location.getLongitude());
    }

    public static class Position {
        @SerializedName("latitude")
        private double mLatitude;
        @SerializedName("longitude")
        private double mLongitude;

        public Position(double latitude, double longitude) {
            mLatitude = latitude;
            mLongitude = longitude;
        }

        public double getLatitude() {
            return mLatitude;
        }

        public double getLongitude() {
            return mLongitude;
        }
    }

    public String getId() {
        return mUserId;
    }

    public double getLatitude() {
        return mPosition.getLatitude();
    }

    public double getLongitude() {
        return mPosition.getLongitude();
    }

    public Location getLocation() {
        // The rebuilt Location carries the provider name "socket", and only its coordinates are
        // set; every other field keeps the Location defaults.
        Location location = new Location("socket");
        location.setLatitude(mPosition.getLatitude());
        location.setLongitude(mPosition.getLongitude());
        return location;
    }
}
