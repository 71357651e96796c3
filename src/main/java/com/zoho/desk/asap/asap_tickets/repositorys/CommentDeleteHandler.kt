/*
 * Mirrors a confirmed server-side comment deletion in the local database, then notifies the
 * caller; exceptions go straight to onFailure.
 */
package com.zoho.desk.asap.asap_tickets.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException

internal class CommentDeleteHandler(
    private val repository: TicketsRepository,
    private val commentId : String,
    private val onSuccess : () -> Unit,
    private val onFailure : (ZDPortalException) -> Unit
) : ZDPortalCallback.CommentDeleteCallback{
    override fun onCommentDeleted() {
        // This runs before onSuccess, so the callback already sees the comment gone from the local
        // table.
        repository.database.commentDao().deleteTicketComment(commentId)
        onSuccess()
    }

    override fun onException(exception: ZDPortalException) {
        onFailure(exception)
    }
}
