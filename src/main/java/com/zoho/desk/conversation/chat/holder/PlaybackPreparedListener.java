/*
 * Runs once the video attachment is ready to play. It shows the play icon, writes the formatted
 * total duration, and starts the holder's chronometer with a tick listener that moves the seek
 * bar. It then resets the seek bar and binds a ZDSeekBarListener to this video view.
 */
package com.zoho.desk.conversation.chat.holder;

import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.VideoView;

import com.zoho.desk.conversation.R;
import com.zoho.desk.conversation.util.ZDUtil;

public final class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoAttachmentViewHolder holder;
    public final VideoView videoView;

    public PlaybackPreparedListener(VideoAttachmentViewHolder videoAttachmentViewHolder, VideoView videoView) {
        this.holder = videoAttachmentViewHolder;
        this.videoView = videoView;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        VideoAttachmentViewHolder videoAttachmentViewHolder = holder;
        ImageView imageView = videoAttachmentViewHolder.downloadButton;
        imageView.setImageResource(R.drawable.zd_play_1);
        videoAttachmentViewHolder.length.setText(ZDUtil.INSTANCE.getDuration(videoAttachmentViewHolder.videoView.getDuration()));
        // The tick listener is attached right after starting, so every tick from here on updates
        // the seek bar from the video's position.
        videoAttachmentViewHolder.timer.start();
        videoAttachmentViewHolder.timer.setOnChronometerTickListener(new PlaybackTickListener(videoAttachmentViewHolder));
        videoAttachmentViewHolder.seekBar.setProgress(0);
        // The progress is reset to 0 before the seek listener is registered, so the listener is
        // only in place for later changes.
        videoAttachmentViewHolder.seekBar.setOnSeekBarChangeListener(new ZDSeekBarListener(videoAttachmentViewHolder, videoView));
    }
}
