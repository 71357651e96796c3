/*
 * Follows the same flow as the stream lookup, but through getUserLookUp. The IO-dispatcher fetch
 * returns a LookUpResponses, and handle decrypts its result, parses it as UserContentDataResponse
 * and passes it on to the view's updateContentData. Exceptions from either step reach load's
 * catch, which shows the generic error text through onSelect.
 */
package app.dashboard.coroutines

import crypto.Decryptor
import com.bratemex.aol.R
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.model.user_content_data.UserContentDataResponse
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity
import com.bratemex.aol.ui.dashboard.home.model.VideoDetailsViewModel
import com.bratemex.aol.utils.Json
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import api.ApiClientFactory

internal class VideoUserContentLoader(
    private val model: VideoDetailsViewModel,
    private val refresh: Boolean,
    private val contentId: String,
    private val contentType: String,
    private val activity: VideoDetailsActivity,
    private val lookupKey: String,
    private val lookupToken: String,
) {
    suspend fun load() {
        try {
            val response: LookUpResponses? =
                withContext(Dispatchers.IO) {
                    UserContentLookupFetch(lookupKey, lookupToken).invoke()
                }
            handle(response)
        } catch (t: Throwable) {
            model.getViewRef()
                ?.onSelect(0, activity.resources.getString(R.string.something_went_wrong))
            t.printStackTrace()
        }
    }

    private fun handle(auth: LookUpResponses?) {
        // Requires a code of exactly 1 and a non-null result. Otherwise the response's own result,
        // or null when there is no response, is shown through onSelect.
        if (auth?.code != null && auth.code == 1 && auth.result != null) {
            val encrypted = auth.result.toString()
            var raw: String? = null
            try {
                // On a decryption exception, raw stays null and an empty string is parsed instead.
                raw = String(Decryptor().decryptmyapi(encrypted))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Strips every character up to and including the space, not only whitespace
            val gson = Json.parseJson((raw ?: "").trim { it <= ' ' },
                UserContentDataResponse::class.java)
            // refresh, contentId and contentType pass through unchanged. A null parse makes the !!
            // throw into load's catch.
            model.getViewRef()
                ?.updateContentData(gson!!, refresh, contentId, contentType)
            return
        }
        model.getViewRef()?.onSelect(0, auth?.result)
    }

    private class UserContentLookupFetch(
        private val lookupKey: String,
        private val lookupToken: String,
    ) {
        suspend fun invoke(): LookUpResponses? {
            val svc = ApiClientFactory.createApiService() ?: return null
            return svc.getUserLookUp(lookupKey, lookupToken)
        }
    }
}
