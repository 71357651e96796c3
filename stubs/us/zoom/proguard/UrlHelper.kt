package us.zoom.proguard

import android.net.Uri

/**
 * Stand-in for the SDK's url helper (not in this tree): the error code that a whiteboard error url
 * carries (its `errorCode` or `code` query parameter; empty when it has none).
 */
object UrlHelper {
    fun getErrorCode(url: String): String {
        val uri = Uri.parse(url)
        return uri.getQueryParameter("errorCode") ?: uri.getQueryParameter("code") ?: ""
    }
}
