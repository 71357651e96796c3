/*
 * Shows the player's current position, formatted by AppUtils, on the audio screen and reposts the
 * activity's pendingUpdate so the update repeats.
 */
package app.details

import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity
import com.bratemex.aol.utils.AppUtils
import app.player.PlayerManager

class PlaybackTimeUpdater(
    private val activity: AudioDetailsActivity
) : Runnable {

    override fun run() {
        val currentPosition: Long = PlayerManager.getCurrentPosition()
        // If the text update or the repost throws, nothing is reposted and the updates stop.
        try {
            activity.currentDuration.text = AppUtils.formatDurationHms(currentPosition)
            // Reschedules itself every second
            activity.handler.postDelayed(activity.pendingUpdate!!, 1000L)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
