package app.playback

import java.util.UUID
import v6.MediaItem
import v6.Timeline

class PlaylistTimeline(private val mediaItems: List<MediaItem>): Timeline() {

    /**
     * Each item gets a random UUID once per instance, so ids stay stable within this timeline but
     * differ for every new instance, even with the same items.
     */
    private val uids = mediaItems.indices.map { UUID.randomUUID() } as ArrayList<UUID>

    override fun h(): Int {
        return mediaItems.size
    }

    override fun getWindow(windowIndex: Int, window: Timeline.Window, defaultPositionUs: Long): Timeline.Window {
        // Window and period share one index and one uid per item.
        val uid = uids[windowIndex]
        window.a = uid
        window.m = windowIndex
        window.n = windowIndex
        window.c = mediaItems[windowIndex]
        window.g = false
        return window
    }

    override fun o(): Int {
        return mediaItems.size
    }

    override fun getUidOfPeriod(periodIndex: Int): Any {
        return uids[periodIndex]
    }

    override fun getIndexOfPeriod(uid: Any): Int {
        // Returns -1 for a uid not created by this instance.
        return uids.indexOfFirst { it == uid }
    }

    override fun getPeriod(periodIndex: Int, period: Timeline.Period, setIds: Boolean): Timeline.Period {
        val uid = uids[periodIndex]
        period.c = periodIndex + period.c
        if (setIds) {
            period.b = uid
        }
        return period
    }
}
