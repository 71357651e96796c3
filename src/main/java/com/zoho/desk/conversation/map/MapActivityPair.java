package com.zoho.desk.conversation.map;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * Holds both references as given. Neither is checked for null.
 */
public final class MapActivityPair implements GoogleMap.OnMarkerDragListener {
    public final ZDMapActivity activity;
    public final GoogleMap mapDelegate;

    public MapActivityPair(ZDMapActivity zDMapActivity, GoogleMap googleMapWrapper) {
        this.activity = zDMapActivity;
        this.mapDelegate = googleMapWrapper;
    }

    @Override
    public void onMarkerDragStart(Marker marker) {
    }

    @Override
    public void onMarkerDrag(Marker marker) {
    }

    /** The dropped marker's position becomes the selection, and the map zooms in on it. */
    @Override
    public void onMarkerDragEnd(Marker marker) {
        MapViewModel selection = activity.getMapViewModel().getValue();
        selection.setSelectedLocation(marker.getPosition());
        // Coordinates are read back from the stored selection after the write.
        LatLng stored = selection.getSelectedLocation();
        mapDelegate.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(stored.latitude, stored.longitude), 18.0f));
    }
}
