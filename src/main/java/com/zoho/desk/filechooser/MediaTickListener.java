/*
 * On every chronometer tick, passes the player, seek bar and chronometer it was built with to
 * ZDMediaPlayer.updateSeekProgress, which computes the progress.
 */
package com.zoho.desk.filechooser;

import android.widget.Chronometer;

import androidx.appcompat.widget.AppCompatSeekBar;

public final class MediaTickListener implements Chronometer.OnChronometerTickListener {
    public final ZDMediaPlayer player;
    public final AppCompatSeekBar progressBar;

    public MediaTickListener(AppCompatSeekBar progressBar, ZDMediaPlayer player) {
        this.player = player;
        this.progressBar = progressBar;
    }

    @Override
    public final void onChronometerTick(Chronometer chronometer){
        ZDMediaPlayer.updateSeekProgress(player, progressBar,chronometer);
    }
}
