/*
 * Runs when the video finishes. It resets the icon to play, stops the chronometer, and sets the
 * start-time label to the full duration. The controls are left visible, with no auto-hide
 * scheduled.
 */
package com.zoho.desk.filechooser;

import android.media.MediaPlayer;
import android.view.View;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final ZDFileChooserDetailedPreviewActivity activity;

    public PlaybackCompletionListener(ZDFileChooserDetailedPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {

        activity.playIcon.setImageResource(R.drawable.zd_baseline_play_circle_filled_24);
        activity.timer.stop();
        activity.startTimeView.setText(ZDFileChooserUtil.getDuration(activity.videoView.getDuration()));

        activity.controllerLayout.setVisibility(View.VISIBLE);
        activity.playIcon.setVisibility(View.VISIBLE);


    }

}
