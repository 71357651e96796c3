package app.dashboard.coroutines

import api.ApiClientFactory
import f50.a_2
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
            // These run once the block returns, even when createApiService gave null and no
            // request was sent.
            a_2.a.j("LOG contentLikeDislike")
            a_2.a.c("SUCCESS")
        } catch (e: Throwable) {
            // Failures are only printed, and the caller is not told.
            e.printStackTrace()
        }
    }
}
