package app.details

import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity
import com.bratemex.aol.utils.AppUtils

/**
 * Shows the player's current position and reposts pendingRunnable on the activity handler, forming
 * a once-per-second refresh loop while a player exists.
 */
class VideoTimeUpdater(val activity: VideoDetailsActivity) : Runnable {
    override fun run() {
        // With no player, nothing is reposted, so the loop stops.
        activity.player?.let { exoPlayer ->
            try {
                val currentPosition = exoPlayer.currentPosition
                activity.tvCurrentDuration.text = AppUtils.formatDurationHms(currentPosition)
                // The delay is 50 × 20 = 1000 ms. A null pendingRunnable throws here, is caught
                // and printed, and the loop ends.
                activity.handler.postDelayed(
                    activity.pendingRunnable!!,
                    50L * 20L
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
