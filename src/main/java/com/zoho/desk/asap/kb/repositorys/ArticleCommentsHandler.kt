package com.zoho.desk.asap.kb.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.ArticleComment
import com.zoho.desk.asap.api.response.ArticleCommentsList

/**
 * Handles callback for fetching comments on an article.
 *
 * @param onSuccess receives the comment list and a boolean `isLoadMoreAvailable`
 *                  (true when the response contains a full page of 50 items).
 * @param onError   called on empty response or any API error.
 */
class ArticleCommentsHandler(
    private val onSuccess: (ArrayList<ArticleComment>, Boolean) -> Unit,
    private val onError: (ZDPortalException) -> Unit
) : ZDPortalCallback.ArticleCommentsCallback {

    override fun onCommentsDownloaded(commentsList: ArticleCommentsList) {
        // An empty page is reported as error 104, not as an empty success.
        if (commentsList.data.isEmpty()) {
            onError(ZDPortalException(104, "No data"))
        } else {
            // Exactly 50 items counts as a full page. A last page of 50 still reports more, and
            // the next fetch then gives 104.
            onSuccess(commentsList.data, commentsList.data.size == 50)
        }
    }

    override fun onException(exception: ZDPortalException) = onError(exception)
}
