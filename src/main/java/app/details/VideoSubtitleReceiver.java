/*
 * When any broadcast arrives, builds the path of fileName plus ".srt" inside the app's external
 * downloads directory and passes it to VideoDetailsActivity.loadStreamUrl. The intent's contents
 * are never read.
 */
package app.details;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity;

// Hands the downloaded subtitle file path to the activity
public final class VideoSubtitleReceiver extends BroadcastReceiver {
    public final VideoDetailsActivity activity;
    public final String fileName;

    public VideoSubtitleReceiver(VideoDetailsActivity videoDetailsActivity, String string) {
        this.activity = videoDetailsActivity;
        this.fileName = string;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Object file = context != null ? context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS + "/" + this.fileName + ".srt") : null;
        // A null File, from a null context or unavailable external storage, becomes the text
        // "null" and is still passed on.
        String path = String.valueOf(file);
        int flag = VideoDetailsActivity.NO_FLAG;
        this.activity.loadStreamUrl(path);
    }
}
