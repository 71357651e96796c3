/*
 * Play/pause button handler for the preview activity. It pauses or starts the video in step with
 * the chronometer and swaps the icon to the opposite action. In both cases it then shows the
 * controls, schedules their auto-hide, and refreshes the end-time label.
 */
package com.zoho.desk.filechooser;

import android.view.View;

public final class PlayPauseClickListener implements View.OnClickListener {

    public final ZDFileChooserDetailedPreviewActivity activity;

    public PlayPauseClickListener(ZDFileChooserDetailedPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        if (activity.videoView.isPlaying()) {

            // The icon shows the action the next click will take, so a paused video displays the
            // play symbol.
            activity.playIcon.setImageResource(R.drawable.zd_baseline_play_circle_filled_24);
            activity.videoView.pause();
            activity.timer.stop();


        } else {
            activity.playIcon.setImageResource(R.drawable.zd_baseline_pause_circle_filled_24);
            activity.videoView.start();
            activity.timer.start();

            // A new tick listener is set on every start and replaces the previous one on the
            // chronometer.
            activity.timer.setOnChronometerTickListener(new PreviewTickListener(activity));

        }

        activity.controllerLayout.setVisibility(View.VISIBLE);
        activity.playIcon.setVisibility(View.VISIBLE);

        v.postDelayed(new HideControlsRunnable(activity), 3000);

        // The total length is re-read from the video on each click and formatted by
        // ZDFileChooserUtil.getDuration.
        activity.endTimeView.setText(ZDFileChooserUtil.getDuration(activity.videoView.getDuration()));

    }

}
