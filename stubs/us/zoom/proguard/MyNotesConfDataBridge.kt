package us.zoom.proguard

import android.content.Context

/**
 * Stand-in for the meeting's my-notes data bridge (not in this tree): what the meeting hands the
 * notes manager. The notes' addresses come from the engine's web service, which is not here (see
 * README): they are blank, so notes are not available. The web views the notes screens register
 * are kept by id, the last one current, until released.
 */
object MyNotesConfDataBridge : MyNotesDataBridge {
    private val webViews = mutableListOf<String>()

    override fun getHomeUrl(): String = ""

    override fun getMiniHomeUrl(): String = ""

    override fun registerUnifyWebView(guid: String) {
        webViews.remove(guid)
        webViews.add(guid)
    }

    override fun unregisterUnifyWebView(guid: String) {
        webViews.remove(guid)
    }

    override fun getCurrentGuid(): String? = webViews.lastOrNull()

    override fun releaseWebView() {
        webViews.clear()
    }

    override fun isAvailable(context: Context?): Boolean = getHomeUrl().isNotBlank()

    override fun isWebViewLoaded(): Boolean = getCurrentGuid() != null
}
