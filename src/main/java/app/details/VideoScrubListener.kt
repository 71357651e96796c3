/*
 * While the user drags the video time bar, writes the scrubbed position as hours:minutes:seconds
 * into the activity's current-time view; scrub start and stop are ignored.
 */
package app.details

import com.google.android.exoplayer2.ui.TimeBar
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity
import java.util.concurrent.TimeUnit

/**
 * This class is to listen scrub of Video time bar.
 * */
class VideoScrubListener(val activity: VideoDetailsActivity) : TimeBar.OnScrubListener {
    override fun onScrubMove(timeBar: TimeBar, position: Long) {
        val durationView = activity.tvCurrentDuration
        // A negative position throws instead of being shown.
        if (position < 0L) {
            throw IllegalArgumentException("Duration must be greater than zero!")
        }
        // Split the position into hours, minutes and seconds
        val hours = TimeUnit.MILLISECONDS.toHours(position)
        // Example: 3,725,000 ms gives 1 hour, leaving 125,000 ms, which gives 2 minutes and 5
        // seconds, shown as "1:2:5" with no zero padding and leftover milliseconds dropped.
        val withoutHours = position - TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(withoutHours)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(withoutHours - TimeUnit.MINUTES.toMillis(minutes))
        durationView.text = buildString(64) {
            append(hours)
            append(":")
            append(minutes)
            append(":")
            append(seconds)
        }
    }

    override fun onScrubStart(timeBar: TimeBar, position: Long) {

    }

    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {

    }
}
