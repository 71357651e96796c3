/*
 * Forwards a list selection to the HomeParentAdapter's content listener, then pauses the shared
 * player if one exists.
 */
package app.home

import app.ui.callbacks2.ListCallback
import app.player.ExoPlayerHolder
import java.util.ArrayList

class ListDataCallback(val listener: HomeParentAdapter) : ListCallback {
    override fun onListSelect(categoryId: String?, index: Int, categoryList: ArrayList<*>) {
        listener.contentListener.onListSelect(categoryId, index, categoryList)
        ExoPlayerHolder.player?.pause()
    }
}
