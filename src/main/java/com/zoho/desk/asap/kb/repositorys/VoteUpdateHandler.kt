package com.zoho.desk.asap.kb.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException

/**
 * Handles callback for an article vote update.
 *
 * On success: updates the vote count of [articleId] in the DB,
 * then executes [onSuccess].
 *
 * @param voteValue Vote flag passed to the DB update.
 * @param voteKey   Vote key passed to the DB update.
 * @param onSuccess Invoked after the DB is updated.
 * @param onError   Receives the exception.
 */
class VoteUpdateHandler(
    private val repo: KBAPIRepo,
    private val articleId: String?,
    private val voteValue: Boolean,
    private val voteKey: String?,
    private val onSuccess: () -> Unit,
    private val onError: (ZDPortalException) -> Unit
) : ZDPortalCallback.ArticleUpdateVoteCallback {

    override fun onArticleUpdated() {
        // The stored count changes only after the server confirms the vote. On error the DB is
        // untouched.
        repo.kbDatabase.updateArticleVoteCount(articleId, voteValue, voteKey)
        onSuccess()
    }

    override fun onException(exception: ZDPortalException) = onError(exception)
}
