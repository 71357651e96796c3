/*
 * Fetches stream lookup details on the IO dispatcher, then, back on the caller's context, decrypts
 * the result, parses it as GetStreamResponse and reports it to the view held by the model. handle
 * runs only after the fetch returns. Any exception from the fetch or from handle lands in load's
 * catch, which shows the generic error text through onSelect.
 */
package app.dashboard.coroutines

import crypto.Decryptor
import com.bratemex.aol.R
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.model.stream.GetStreamResponse
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity
import com.bratemex.aol.ui.dashboard.home.model.VideoDetailsViewModel
import com.bratemex.aol.utils.Json
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import api.ApiClientFactory

internal class VideoStreamLookup(
    private val model: VideoDetailsViewModel,
    private val activity: VideoDetailsActivity,
    private val lookupKey: String,
    private val lookupToken: String,
) {
    suspend fun load() {
        try {
            val response: LookUpResponses? =
                withContext(Dispatchers.IO) {
                    StreamLookupFetch(lookupKey, lookupToken).invoke()
                }
            handle(response)
        } catch (t: Throwable) {
            model.getViewRef()
                ?.onSelect(0, activity.resources.getString(R.string.something_went_wrong))
            t.printStackTrace()
        }
    }

    private fun handle(auth: LookUpResponses?) {
        // Success needs a code of exactly 1 and a non-null result. A null response, as when no
        // service is created, falls through with a null code.
        if (auth?.code != null && auth.code == 1 && auth.result != null) {
            val encrypted = auth.result.toString()
            var raw: String? = null
            try {
                // A decryption exception is swallowed here, so raw stays null and an empty string
                // goes to the parser instead.
                raw = String(Decryptor().decryptmyapi(encrypted))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Strips every character up to and including the space, not only whitespace
            val gson = Json.parseJson((raw ?: "").trim { it <= ' ' },
                GetStreamResponse::class.java)
            // If parsing yields null, the !! throws inside load's try, and the view gets the
            // generic error through onSelect rather than onStreamError.
            model.getViewRef()?.onStreamLoaded(gson!!)
            return
        }
        model.getViewRef()?.onStreamError(auth?.code)
    }

    private class StreamLookupFetch(
        private val lookupKey: String,
        private val lookupToken: String,
    ) {
        suspend fun invoke(): LookUpResponses? {
            val service = ApiClientFactory.createApiService() ?: return null
            return service.getLookUpDetails(lookupKey, lookupToken)
        }
    }
}
