/*
 * Toggles the preview's playback controls on a click. A visible controller layout is hidden along
 * with the play icon. Otherwise both are shown and a HideControlsRunnable is posted on the clicked
 * view to run 3000 ms later.
 */
package com.zoho.desk.filechooser;

import android.view.View;

public final class ControlsToggleAltClickListener implements View.OnClickListener {

    public final ZDFileChooserDetailedPreviewActivity activity;

    public ControlsToggleAltClickListener(ZDFileChooserDetailedPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        if (activity.controllerLayout.isShown()) {

            // INVISIBLE keeps the controller's layout space, while GONE takes the play icon out of
            // layout.
            activity.controllerLayout.setVisibility(View.INVISIBLE);
            activity.playIcon.setVisibility(View.GONE);

        } else {

            activity.controllerLayout.setVisibility(View.VISIBLE);
            activity.playIcon.setVisibility(View.VISIBLE);

            v.postDelayed(new HideControlsRunnable(activity), 3000);

        }

    }

}
