/*
 * On every chronometer tick, counts the tick in the holder's position field and sets the seek bar
 * to the video's playback percentage.
 */
package com.zoho.desk.conversation.chat.holder;

import android.widget.Chronometer;
import android.widget.VideoView;

import kotlin.math.MathKt;

public final class PlaybackTickListener implements Chronometer.OnChronometerTickListener {
    public final VideoAttachmentViewHolder holder;

    public PlaybackTickListener(VideoAttachmentViewHolder videoAttachmentViewHolder) {
        holder = videoAttachmentViewHolder;
    }

    @Override
    public void onChronometerTick(Chronometer chronometer) {
        VideoAttachmentViewHolder videoAttachmentViewHolder = holder;
        int count = videoAttachmentViewHolder.position;
        videoAttachmentViewHolder.position = count + 1;
        VideoView videoView = videoAttachmentViewHolder.videoView;
        // Multiplying by 1.0 forces floating-point division. At 15000 of 60000 ms the ratio is
        // 0.25, which times 100 rounds to 25.
        videoAttachmentViewHolder.seekBar.setProgress(MathKt.roundToInt((videoView.getCurrentPosition() * 1.0d) / videoView.getDuration() * 100));
    }
}
