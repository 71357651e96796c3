package com.zoho.desk.conversation.map;

import android.view.View;

/**
 * A click listener that toggles the map type of the map held by a ZDMapActivity
 * between type 1 and type 2. It interacts with the associated ZDMapActivity's
 * GoogleMap instance.
 */
public final class MapToggleClickListener implements View.OnClickListener {
    public final ZDMapActivity activity;
    /**
     * Constructs a MapToggleClickListener for the specified ZDMapActivity.
     *
     * @param zdMapActivity the activity whose map type is toggled
     */
    public MapToggleClickListener(ZDMapActivity zdMapActivity) {
        activity = zdMapActivity;
    }
    /**
     * Handles the click event by toggling the map type.
     * If the map type is currently 1, it switches to type 2; otherwise it switches to type 1.
     *
     * @param view the clicked view
     */
    @Override
    public void onClick(View view) {
        // A null map, or any type other than 1, takes the else branch. A type such as 3
        // therefore switches to 1, not 2.
        if (activity.googleMap != null && activity.googleMap.getMapType() == 1) {
            if (activity.googleMap != null) {
                activity.googleMap.setMapType(2);
            }
        } else {
            if (activity.googleMap != null) {
                activity.googleMap.setMapType(1);
            }
        }
    }
}
