package com.patloew.rxlocation;

import android.content.Context;

// Stand-in for RxLocation's RxLocation: entry point of the location calls.
public class RxLocation {
    private final FusedLocation mLocation;

    public RxLocation(Context context) {
        mLocation = new FusedLocation(context.getApplicationContext());
    }

    public FusedLocation location() {
        return mLocation;
    }
}
