/*
 * Play/pause toggle for an audio message file. On click it first saves the progress of a different
 * file that is currently playing. It then checks whether this file's key is the one playing: if
 * so, it shows the play icon and starts an AudioPlaybackThread with position -1. Otherwise it
 * shows the pause icon and starts one at the seek bar's progress. PlaybackState and
 * ProgressRegistry hold the playback state shared across rows.
 */
package app.chat.ui;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import app.livechat.tasks.AudioPlaybackThread;
import app.livechat.tasks.PlaybackState;
import app.livechat.tasks.ProgressRegistry;

import java.io.File;

public final class FileDownloadClickListener implements View.OnClickListener {
    public final AudioMessageViewHolder holder;
    public final String fileKey;
    public final Message message;
    public final File file;

    public FileDownloadClickListener(AudioMessageViewHolder holder, String fileKey, Message message, File file) {
        this.holder = holder;
        this.fileKey = fileKey;
        this.message = message;
        this.file = file;
    }

    @Override
    public void onClick(View view) {
        AudioMessageViewHolder audioViewHolder = this.holder;
        ImageView imageView = audioViewHolder.playPauseIcon;
        String playingKey = PlaybackState.currentPkid;
        String fileKey = this.fileKey;
        // Another file is playing: store its progress before switching.
        if (playingKey != null && !playingKey.equals(fileKey)) {
            ProgressRegistry.ProgressListener progressListener = ProgressRegistry.listeners.get(playingKey);
            if (progressListener != null) {
                // The other row's listener gets its current progress with flag true, and the same
                // value is written back to the registry under that row's key.
                progressListener.onProgress(ProgressRegistry.getProgress(playingKey), true);
                ProgressRegistry.setProgress(ProgressRegistry.getProgress(playingKey), playingKey);
            }
        }
        boolean playing = PlaybackState.isPlayingPkid(fileKey);
        Message message = this.message;
        File file = this.file;
        if (playing) {
            imageView.setImageDrawable(audioViewHolder.getPlayIcon(audioViewHolder.isOperatorMessage(), message.getHasComment()));
            // Both branches start a new thread. When this file was already playing, the value -1
            // is passed instead of a seek position.
            AudioPlaybackThread audioPlaybackThread = new AudioPlaybackThread(Uri.fromFile(file), fileKey, message.getId(), -1);
            audioPlaybackThread.start();
        } else {
            imageView.setImageDrawable(audioViewHolder.getPauseIcon(audioViewHolder.isOperatorMessage(), message.getHasComment()));
            // The seek bar value is used as given; for example, a bar at 3000 starts the thread
            // with 3000.
            AudioPlaybackThread audioPlaybackThread = new AudioPlaybackThread(Uri.fromFile(file), fileKey, message.getId(), audioViewHolder.seekBar.getProgress());
            audioPlaybackThread.start();
        }
    }
}
