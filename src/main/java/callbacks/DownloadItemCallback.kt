package callbacks

import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo

/**
 * A downloads list's row events: a row checked (with the list's size and the row's group flag),
 * unchecked, or acted on ("play", "renew", "subscribe").
 */
interface DownloadItemCallback {
    fun onSelectionChanged(selectedCount: Int, isGroup: String, id: String?)
    fun onDeselected(lectureId: String?)
    fun onItemAction(list: ArrayList<DownloadedVideo>?, selected: DownloadedVideo?, type: String)
}
