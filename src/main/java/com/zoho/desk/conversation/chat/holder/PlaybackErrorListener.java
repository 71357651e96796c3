/*
 * On a media player error, puts the play icon back and stops the holder's timer so playback ticks
 * end.
 */
package com.zoho.desk.conversation.chat.holder;

import android.media.MediaPlayer;

import com.zoho.desk.conversation.R;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    public final VideoAttachmentViewHolder holder;

    public PlaybackErrorListener(VideoAttachmentViewHolder holder) {
        this.holder = holder;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        VideoAttachmentViewHolder videoHolder = this.holder;
        videoHolder.downloadButton.setImageResource(R.drawable.zd_play_1);
        videoHolder.timer.stop();
        // Returning true marks the error as handled, so the player does not go on to call its
        // completion listener.
        return true;
    }
}
