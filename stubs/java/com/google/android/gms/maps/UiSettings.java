package com.google.android.gms.maps;

// Stand-in for Google Maps' UiSettings: the map's controls (only kept, nothing is drawn).
public final class UiSettings {
    private boolean mMyLocationButtonEnabled = true;

    public void setMyLocationButtonEnabled(boolean enabled) {
        mMyLocationButtonEnabled = enabled;
    }
}
