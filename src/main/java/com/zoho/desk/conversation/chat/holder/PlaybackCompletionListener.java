/*
 * When a video attachment finishes playing, rewinds the seek bar to 0, restores the play icon and
 * stops the holder's chronometer, so its tick listener no longer moves the seek bar.
 */
package com.zoho.desk.conversation.chat.holder;

import android.media.MediaPlayer;

import com.zoho.desk.conversation.R;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoAttachmentViewHolder holder;

    public PlaybackCompletionListener(VideoAttachmentViewHolder holder) {
        this.holder = holder;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        VideoAttachmentViewHolder videoHolder = this.holder;
        videoHolder.seekBar.setProgress(0);
        videoHolder.downloadButton.setImageResource(R.drawable.zd_play_1);
        videoHolder.timer.stop();
    }
}
