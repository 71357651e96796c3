package app.home

import app.player.ExoPlayerHolder
import app.ui.callbacks2.ListCallback
import java.util.ArrayList

/**
 * Forwards list selections to the host adapter's content listener and pauses playback.
 */
class ItemsCallback(val host: HomeParentAdapter) : ListCallback {

    override fun onListSelect(id: String?, itemCount: Int, dataItemList: ArrayList<*>) {
        // When no player exists, only the forward happens.
        host.contentListener.onListSelect(id, itemCount, dataItemList)
        ExoPlayerHolder.player?.pause()
    }
}
