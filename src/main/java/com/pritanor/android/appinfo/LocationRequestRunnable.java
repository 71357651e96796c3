/*
 * Wraps a LocationInfo so that LocationInfo.delayedRequestLocation can be scheduled as a Runnable
 * and called with it when run.
 */
package com.pritanor.android.appinfo;

public final class LocationRequestRunnable implements Runnable {
    public final LocationInfo locationInfo;

    public LocationRequestRunnable(LocationInfo locationInfo) {
        this.locationInfo = locationInfo;
    }

    @Override
    public final void run() {
        LocationInfo.delayedRequestLocation(locationInfo);
    }
}
