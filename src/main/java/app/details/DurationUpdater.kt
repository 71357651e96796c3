/*
 * Refreshes the video screen's current-position label once per second by reposting the activity's
 * pending runnable on its handler.
 */
package app.details

import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity
import com.bratemex.aol.utils.AppUtils

class DurationUpdater(val activity: VideoDetailsActivity) : Runnable {
    override fun run() {
        activity.player?.let { exoPlayer ->
            try {
                activity.tvCurrentDuration.text =
                    AppUtils.formatDurationHms(
                        exoPlayer.currentPosition
                    )
                // The repost happens inside let, so a null player stops the one-second cycle.
                activity.handler.postDelayed(activity.pendingRunnable!!, 1000)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
