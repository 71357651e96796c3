/*
 * Fetches one lookup record by session and key off the main thread, decrypts its result and parses
 * it into a GetStreamResponse for the view. The view comes from the view model's weak-style
 * reference each time, so every callback is skipped if no view is attached.
 */
package app.dashboard.coroutines

import api.ApiClientFactory
import crypto.Decryptor
import com.bratemex.aol.R
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.model.stream.GetStreamResponse
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity
import com.bratemex.aol.ui.dashboard.home.model.AudioDetailPageViewModel
import com.bratemex.aol.utils.Json
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import views.AudioDetailView
import java.util.concurrent.CancellationException

/**
 * Loads the audio lookup record and hands the decoded [GetStreamResponse] to the view.
 */
class AudioDetailLoader(
    private val viewModel: AudioDetailPageViewModel,
    private val activity: AudioDetailsActivity,
    private val session: String,
    private val key: String
) {
    suspend fun load() {
        try {
            // The fetch runs on the IO dispatcher. A null from the fetch, a code other than 1 or a
            // null result all turn `json` into null, so the player view is attached without stream
            // data.
            val responses = withContext(Dispatchers.IO) { AudioDetailFetch(session, key).invoke() }
            val json = responses?.takeIf { it.code == 1 && it.result != null }
                ?.let { response ->
                    // A failed decryption falls back to an empty payload
                    try {
                        String(Decryptor().decryptmyapi("${response.result}"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    } ?: ""
                }
            // A decryption failure gives "" rather than null, so it still reaches the parser
            // below.
            if (json == null) {
                (viewModel.getViewRef() as AudioDetailView?)?.attachPlayerView()
                return
            }

            val getStreamResponse = Json.parseJson(json.trim { it <= ' ' }, GetStreamResponse::class.java)
            (viewModel.getViewRef() as AudioDetailView?)?.onStreamLoaded(getStreamResponse)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            (viewModel.getViewRef() as AudioDetailView?)?.attachPlayerView()
            (viewModel.getViewRef() as AudioDetailView?)?.onSelect(
                0,
                activity.resources.getString(R.string.something_went_wrong)
            )
            e.printStackTrace()
        }
    }

    private class AudioDetailFetch(private val token: String, private val jsonValue: String) {
        suspend operator fun invoke(): LookUpResponses? {
            // No API service means no request, so load() treats it like a missing response.
            val apiService = ApiClientFactory.createApiService() ?: return null
            return apiService.getLookUpDetails(token, jsonValue)
        }
    }
}
