/*
 * When any broadcast arrives, builds a subtitle file path inside the app's external downloads
 * directory and passes it to AudioDetailsActivity.loadSubtitle. The intent's contents are never
 * read.
 */
package app.details;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity;

// Hands the downloaded subtitle file path to the activity
public final class AudioSubtitleReceiver extends BroadcastReceiver {
    public final AudioDetailsActivity activity;
    public final String fileName;

    public AudioSubtitleReceiver(AudioDetailsActivity audioDetailsActivity, String string) {
        this.activity = audioDetailsActivity;
        this.fileName = string;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The requested directory is DIRECTORY_DOWNLOADS, a slash, fileName and ".srt". With
        // fileName "ep1", the last path segment is "ep1.srt".
        Object file = context != null ? context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS + "/" + this.fileName + ".srt") : null;
        // String.valueOf turns a null File (no context, or external storage unavailable) into the
        // text "null", and that text is still passed on.
        String path = String.valueOf(file);
        boolean foreground = AudioDetailsActivity.isInForeground;
        this.activity.loadSubtitle(path);
    }
}
