/*
 * Asks the API for access-token info for a user and turns the answer into an event-allowed status
 * for the home view. A code of 1 carries an encrypted JSON result that is decrypted and parsed. A
 * code of 0, or any exception, gives the view an empty EventAllowedResponse instead. The content
 * item and auth key are passed through to the view unchanged.
 */
package app.dashboard.coroutines

import crypto.Decryptor
import api.ApiClientFactory
import com.bratemex.aol.model.eventAllowed.EventAllowedResponse
import com.bratemex.aol.model.eventMeeting.ContentItem
import com.bratemex.aol.ui.dashboard.home.model.CategoryViewModel
import com.bratemex.aol.utils.Json
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.view.HomeView

/**
 * Small coroutine helper for event allowed checks used by CategoryViewModel
 */
class EventAllowedChecker(
    private val viewModel: CategoryViewModel,
    private val contentItem: ContentItem,
    private val authKey: String,
    private val uID: String,
    private val authToken: String
) {
    suspend fun check() {
        try {
            val tokenResponse = withContext(Dispatchers.IO) {
                ApiClientFactory.createApiService()?.getAccessTokenInfo(uID, authToken)
            }

            // A null service or a null response skips everything, so the view gets no callback;
            // codes other than 0 or 1 are ignored the same way.
            tokenResponse?.let { resp ->
                when {
                    resp.code == 1 -> {
                        // The result is an encrypted JSON payload
                        val encrypted = resp.result.toString()
                        // A failed decryption falls back to an empty string rather than throwing
                        // out of this branch.
                        val decrypted = try {
                            String(Decryptor().decryptmyapi(encrypted))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        } ?: ""
                        val eventModel = Json.parseJson(decrypted.trim { it <= ' ' }, EventAllowedResponse::class.java)
                        (viewModel.getViewRef() as HomeView?)?.handleEventStatus(eventModel!!, contentItem, authKey)
                    }

                    resp.code == 0 -> {
                        (viewModel.getViewRef() as HomeView?)?.handleEventStatus(EventAllowedResponse(), contentItem, authKey)
                    }
                }
            }
        } catch (_: Exception) {
            (viewModel.getViewRef() as HomeView?)?.handleEventStatus(EventAllowedResponse(), contentItem, authKey)
        }
    }
}
