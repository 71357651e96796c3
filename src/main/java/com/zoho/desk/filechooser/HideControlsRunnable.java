/*
 * Delayed task that the listeners post after showing the controls. It hides the controller layout
 * and play icon only if the video is still playing, so paused playback keeps its controls on
 * screen.
 */
package com.zoho.desk.filechooser;

import android.view.View;

public final class HideControlsRunnable implements Runnable {

    public final ZDFileChooserDetailedPreviewActivity activity;

    public HideControlsRunnable(ZDFileChooserDetailedPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.videoView.isPlaying()) {

            activity.controllerLayout.setVisibility(View.INVISIBLE);
            activity.playIcon.setVisibility(View.GONE);

        }
    }

}
