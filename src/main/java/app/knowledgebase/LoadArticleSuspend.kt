/*
 * Fetches one knowledge base article through the shared repository and reports the outcome to the
 * caller. On success it calls onLoaded, and on failure it calls onError; both callbacks run on
 * Dispatchers.Main.
 */
package app.knowledgebase

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.knowledgebase.ui.KnowledgeBaseUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadArticleSuspend(
    articleId: String,
    onLoaded: () -> Unit,
    onError: (code: Int, message: String) -> Unit
) {
    // The fetch runs in the caller's coroutine context. Only the callbacks are moved to the main
    // dispatcher.
    val res = KnowledgeBaseUtil.fetchArticleUseCase.repository.fetchArticle(articleId)
    if (res.isSuccess) {
        // A successful result must carry its value
        res.value!!
        withContext(Dispatchers.Main) { onLoaded() }
    }
    // This is a separate check rather than an else branch. Because isSuccess is read again, a
    // successful result skips this block.
    if (res.isSuccess.not()) {
        val err = res.error as SalesIQResult.Error
        // A null message is passed on as an empty string, so onError always receives non-null
        // text.
        withContext(Dispatchers.Main) { onError(err.code, err.message ?: "") }
    }
}
