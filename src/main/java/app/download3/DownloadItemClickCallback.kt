package app.download3

import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo
import com.bratemex.aol.ui.dashboard.download.DownloadFragment

/**
 * The downloads tab's e-book rows' callback (DownloadAdapter2): the list's fragment and a row's
 * events. A row checked or unchecked (onItemSelected / onItemDeselected) reaches onItemChecked /
 * onItemRemoved, the names the list's callback implements.
 */
interface DownloadItemClickCallback {
    val fragment: DownloadFragment
    fun onItemAction(position: Int, isGroup: String, id: String?)
    fun onItemRemoved(id: String?)
    fun onItemClick(videos: ArrayList<DownloadedVideo>, video: DownloadedVideo?, tag: String?)
    fun onItemChecked(itemCount: Int, id: String)
    fun onItemSelected(itemCount: Int, id: String) = onItemChecked(itemCount, id)
    fun onItemDeselected(id: Long?) = onItemRemoved(id?.toString())
}
