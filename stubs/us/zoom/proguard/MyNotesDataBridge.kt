package us.zoom.proguard

import android.content.Context

/**
 * Stand-in for the my-notes data bridge (not in this tree): what the host (the meeting or the client)
 * hands the notes manager: the notes' home and mini home URLs, the web views it registers by id, the
 * current one, and whether notes are available and their web view is loaded.
 */
interface MyNotesDataBridge {
    fun getHomeUrl(): String

    fun getMiniHomeUrl(): String

    fun registerUnifyWebView(guid: String)

    fun unregisterUnifyWebView(guid: String)

    fun getCurrentGuid(): String?

    fun releaseWebView()

    fun isAvailable(context: Context?): Boolean

    fun isWebViewLoaded(): Boolean
}
