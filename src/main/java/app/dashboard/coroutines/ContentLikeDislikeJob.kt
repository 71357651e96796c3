/*
 * Sends one like or dislike request for a content item on the IO dispatcher, passing the
 * constructor values through unchanged, and then logs under a fixed tag without reading the
 * response.
 */
package app.dashboard.coroutines

import api.ApiClientFactory
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Executes content like/dislike API call on [Dispatchers.IO].
 */
internal class ContentLikeDislikeJob(
    private val contentId: String,
    private val userId: String,
    private val mode: Int?,
    private val actionType: String,
    private val pageSize: Int?
) {
    suspend fun execute() {
        try {
            val data = withContext(Dispatchers.IO) {
                val apiService = ApiClientFactory.createApiService()
                    ?: return@withContext null
                apiService.likeContent(contentId, userId, mode, actionType, pageSize)
            }
            // Timber.tag applies only to the next log call, so the two lines must stay in this
            // order.
            Timber.tag("LOG contentLikeDislike")
            Timber.d("SUCCESS")
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
