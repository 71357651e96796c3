/*
 * Downloads a stylesheet on its own thread from the URL given at construction. When the response
 * is 200 and the body is not blank, it stores the trimmed text in the session preferences under
 * "article_css". Any exception is logged and swallowed.
 */
package app.livechat.tasks

import session.ChatSessionState
import com.zoho.livechat.android.constants.UrlUtil
import com.zoho.livechat.android.utils.LiveChatUtil
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class ArticleCssFetcher(@JvmField val baseUrl: String) : Thread() {
    override fun run() {
        try {
            val url: HttpUrl? = baseUrl.toHttpUrlOrNull()
            val conn = UrlUtil.openConnection(url?.newBuilder(), true, true)
            try {
                conn.connectTimeout = 30000
                conn.readTimeout = 30000
                conn.instanceFollowRedirects = true
                if (conn.responseCode == 200) {
                    val body = conn.inputStream.bufferedReader().use { it.readText() }
                    // If the body is blank or there are no preferences, whatever value was stored
                    // earlier is left untouched.
                    if (body.trim().length > 0 && ChatSessionState.getPreferences() != null) {
                        val editor = ChatSessionState.getPreferences().edit()
                        editor.putString("article_css", body.trim())
                        editor.apply()
                    }
                }
            } finally {
                conn.disconnect()
            }
        } catch (e: Exception) {
            LiveChatUtil.log(e)
        }
    }
}
