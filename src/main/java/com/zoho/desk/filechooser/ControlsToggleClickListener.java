/*
 * Click handler that shows or hides the preview activity's controller layout and play icon
 * together. When it reveals them, it posts a HideControlsRunnable after 3000 ms so the controls
 * fade on their own.
 */
package com.zoho.desk.filechooser;

import android.view.View;

public final class ControlsToggleClickListener implements View.OnClickListener {

    public final ZDFileChooserDetailedPreviewActivity activity;

    public ControlsToggleClickListener(ZDFileChooserDetailedPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        if (activity.controllerLayout.isShown()) {

            activity.controllerLayout.setVisibility(View.INVISIBLE);
            activity.playIcon.setVisibility(View.GONE);

        } else {

            activity.controllerLayout.setVisibility(View.VISIBLE);
            activity.playIcon.setVisibility(View.VISIBLE);

            // Posting on the clicked view ties the delayed hide to that view's handler.
            v.postDelayed(new HideControlsRunnable(activity), 3000);

        }

    }

}
