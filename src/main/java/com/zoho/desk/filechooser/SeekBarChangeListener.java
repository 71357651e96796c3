/*
 * Drives seeking from a seek bar whose progress is a percentage. Touch start pauses the video and
 * timer. Touch end resumes playback and seeks to the chosen percentage. The activity's tickCount
 * carries the last progress between these callbacks.
 */
package com.zoho.desk.filechooser;

import android.widget.SeekBar;

public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

    public final ZDFileChooserDetailedPreviewActivity activity;

    public SeekBarChangeListener(ZDFileChooserDetailedPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Every progress change is stored, whether or not the user made it, so tickCount always
        // holds the latest position.
        activity.tickCount = progress;

    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        activity.playIcon.setImageResource(R.drawable.zd_baseline_play_circle_filled_24);
        activity.timer.stop();
        activity.videoView.pause();
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Playback restarts before the seek, so the video briefly plays from where it paused.
        activity.videoView.start();
        activity.playIcon.setImageResource(R.drawable.zd_baseline_pause_circle_filled_24);

        int time = activity.videoView.getDuration();
        // the seek bar progress is a percentage of the total duration
        int x = (int) ((time * (double) (activity.tickCount / 100.0F)));
        activity.videoView.seekTo(x);

        activity.timer.start();
    }

}
