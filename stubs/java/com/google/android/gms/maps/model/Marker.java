package com.google.android.gms.maps.model;

// Stand-in for Google Maps' Marker: a marker placed on a GoogleMap.
public final class Marker {
    private final LatLng mPosition;

    public Marker(LatLng position) {
        mPosition = position;
    }

    public LatLng getPosition() {
        return mPosition;
    }
}
