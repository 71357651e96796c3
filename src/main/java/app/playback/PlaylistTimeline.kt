/*
 * Presents a fixed list of media items to ExoPlayer as a timeline where each window holds exactly
 * one period with the same index. One random UUID per item serves as both window uid and period
 * uid, so a uid lookup maps straight back to that index.
 */
package app.playback

import java.util.UUID
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Timeline

class PlaylistTimeline(private val mediaItems: List<MediaItem>): Timeline() {

    /**
     * The UUIDs are generated once per instance, so two timelines over the same items get
     * different uids.
     */
    private val uids = mediaItems.indices.map { UUID.randomUUID() } as ArrayList<UUID>

    override fun getWindowCount(): Int {
        return mediaItems.size
    }

    override fun getWindow(windowIndex: Int, window: Timeline.Window, defaultPositionUs: Long): Timeline.Window {
        val uid = uids[windowIndex]
        window.uid = uid
        window.firstPeriodIndex = windowIndex
        window.lastPeriodIndex = windowIndex
        window.mediaItem = mediaItems[windowIndex]
        // Non-dynamic windows tell the player that the item's timeline will not change.
        window.isDynamic = false
        return window
    }

    override fun getPeriodCount(): Int {
        return mediaItems.size
    }

    override fun getUidOfPeriod(periodIndex: Int): Any {
        return uids[periodIndex]
    }

    override fun getIndexOfPeriod(uid: Any): Int {
        // An unknown uid yields -1.
        return uids.indexOfFirst { it == uid }
    }

    override fun getPeriod(periodIndex: Int, period: Timeline.Period, setIds: Boolean): Timeline.Period {
        val uid = uids[periodIndex]
        period.windowIndex = periodIndex
        if (setIds) {
            period.uid = uid
        }
        return period
    }
}
