package us.zoom.proguard

import android.net.Uri

/**
 * Stand-in for the unify web view's URL masking in logs (not in this tree): keeps the scheme and
 * host and drops the path, query and fragment.
 */
object UrlMasker {
    @JvmStatic
    fun mask(url: String?): String {
        if (url.isNullOrEmpty()) return ""
        val uri = Uri.parse(url)
        return if (uri.host.isNullOrEmpty()) "***" else "${uri.scheme}://${uri.host}/***"
    }
}
