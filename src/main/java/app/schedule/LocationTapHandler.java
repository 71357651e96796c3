/*
 * Handles a tap on the location picker's map by recording the tapped point as the selection and
 * moving the marker there, subject to the owner's maxDistance. With no limit, the first tap
 * creates the marker through mapWrapper. A limit of zero accepts every tap, and a positive limit
 * accepts only taps within that many meters of a reference point. Each path ends with the owner's
 * updateSelection.
 */
package app.schedule;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

public final class LocationTapHandler implements rg.c_2.b_2 {
    public final LocationPickerFragment owner;

        public LocationTapHandler(LocationPickerFragment owner) {
            this.owner = owner;
        }

        @Override
        public final void a(LatLng coordinates) {
            LocationPickerFragment self = this.owner;
            Double distance = self.maxDistance;
            // A null limit means the tap is unrestricted, and the marker is created lazily on the
            // first tap.
            if (distance == null) {
                if (self.marker == null) {
                    tg.m_2 options = new tg.m_2();
                    if (coordinates != null) {
                        options.p = coordinates;
                        self.marker = self.mapWrapper.a(options);
                    } else {
                        throw new IllegalArgumentException("latlng cannot be null - a position is required.");
                    }
                }
                self.selectedLocation = coordinates;
                self.marker.c(coordinates);
            } else if (distance.doubleValue() == 0.0d) {
                self.selectedLocation = coordinates;
                self.marker.c(coordinates);
            } else {
                float[] distanceResults = new float[1];
                // The reference point falls back from currentLocation to lastLocation to
                // initialLocation; if all three are null, the tap is ignored.
                LatLng reference = self.currentLocation;
                if (reference == null) {
                    reference = self.lastLocation;
                    if (reference == null) {
                        reference = self.initialLocation;
                    }
                }
                if (reference != null) {
                    // distanceBetween writes the distance in meters into element 0. For example,
                    // with a limit of 500, a tap 320 m away is accepted and one 620 m away is
                    // dropped.
                    Location.distanceBetween(reference.latitude, reference.longitude, coordinates.latitude, coordinates.longitude, distanceResults);
                    Double limit = self.maxDistance;
                    if (limit != null && distanceResults[0] < limit) {
                        self.selectedLocation = coordinates;
                        self.marker.c(coordinates);
                    }
                }
            }
            // This runs even when a tap outside the limit was rejected.
            self.updateSelection();
        }
}
