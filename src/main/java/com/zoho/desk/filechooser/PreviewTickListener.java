/*
 * On every chronometer tick, counts the tick on the preview activity, sets the seek bar to the
 * video's position as a percentage of its duration, and writes the formatted position to the
 * start-time label.
 */
package com.zoho.desk.filechooser;

import android.widget.Chronometer;

public final class PreviewTickListener implements Chronometer.OnChronometerTickListener {
    public final ZDFileChooserDetailedPreviewActivity activity;

    public PreviewTickListener(ZDFileChooserDetailedPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChronometerTick(Chronometer chronometer) {
        activity.tickCount = activity.tickCount + 1;
        int totalDuration = activity.videoView.getDuration();
        int currentDuration = activity.videoView.getCurrentPosition();
        double current = currentDuration * 1.0;
        double total = totalDuration * 1.0;
        double progressPercentage = (current / total);
        // For example, position 30000 of duration 120000 gives 0.25, which becomes 25. When both
        // are 0, the division yields NaN and Math.round turns it into 0.
        int percent = (int) Math.round(progressPercentage * 100.0);
        activity.seekBar.setProgress(percent);
        activity.startTimeView.setText(ZDFileChooserUtil.getDuration(activity.videoView.getCurrentPosition()));
    }
}
