package app.chat.ui;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import app.livechat.tasks.AudioPlaybackThread;
import app.livechat.tasks.PlaybackState;
import app.livechat.tasks.ProgressRegistry;

import java.io.File;

/**
 * Toggles playback of an audio attachment and switches the play/pause icon to match.
 */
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
        String str = PlaybackState.currentPkid;
        String str2 = this.fileKey;
        // Another file is playing: store its progress before switching.
        if (str != null && !str.equals(str2)) {
            ProgressRegistry.ProgressListener progressListener = ProgressRegistry.listeners.get(str);
            if (progressListener != null) {
                progressListener.onProgress(ProgressRegistry.getProgress(str), true);
                ProgressRegistry.setProgress(ProgressRegistry.getProgress(str), str);
            }
        }
        // If this file is playing, the icon switches to play and a new thread is started with -1
        // instead of a position. Otherwise the icon switches to pause and playback starts from the
        // seek bar's current progress.
        boolean playing = PlaybackState.isPlayingPkid(str2);
        Message message2 = this.message;
        File file2 = this.file;
        if (playing) {
            imageView.setImageDrawable(audioViewHolder.getPlayIcon(audioViewHolder.isOperatorMessage(), message2.getHasComment()));
            AudioPlaybackThread audioPlaybackThread = new AudioPlaybackThread(Uri.fromFile(file2), str2, message2.getId(), -1);
            audioPlaybackThread.start();
        } else {
            imageView.setImageDrawable(audioViewHolder.getPauseIcon(audioViewHolder.isOperatorMessage(), message2.getHasComment()));
            AudioPlaybackThread audioPlaybackThread2 = new AudioPlaybackThread(Uri.fromFile(file2), str2, message2.getId(), audioViewHolder.seekBar.getProgress());
            audioPlaybackThread2.start();
        }
    }
}
