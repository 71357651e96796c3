package app.details;

import android.content.pm.ActivityInfo;

import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity;

// Restores the unspecified screen orientation
public final class VideoOrientationTask implements Runnable {
    public final VideoDetailsActivity activity;

    public VideoOrientationTask(VideoDetailsActivity videoDetailsActivity) {
        this.activity = videoDetailsActivity;
    }

    @Override
    public void run() {
        int flag = VideoDetailsActivity.NO_FLAG;
        // Hands the orientation choice back to the system.
        this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
}
