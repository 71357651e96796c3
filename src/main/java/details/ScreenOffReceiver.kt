package details

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity

/**
 * Registered by the video details screen for the screen-off broadcast: turning the screen off
 * pauses the video (the same step as the pause button).
 */
class ScreenOffReceiver(private val activity: VideoDetailsActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_SCREEN_OFF) {
            activity.onVideoPaused()
        }
    }
}
