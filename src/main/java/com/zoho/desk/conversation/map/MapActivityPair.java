package com.zoho.desk.conversation.map;

import app.map.marker.GoogleMapWrapper;

/**
 * Holds both references as given. Neither is checked for null.
 */
public final class MapActivityPair {
    public final ZDMapActivity activity;
    public final GoogleMapWrapper mapDelegate;
    public MapActivityPair(ZDMapActivity zDMapActivity, GoogleMapWrapper googleMapWrapper) {
        this.activity = zDMapActivity;
        this.mapDelegate = googleMapWrapper;
    }
}
