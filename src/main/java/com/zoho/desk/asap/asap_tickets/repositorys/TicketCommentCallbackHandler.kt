/*
 * Turns a comment returned by the portal API into a stored TicketCommentEntity. The response is
 * converted by a Gson round-trip, marked as a comment of the given ticket, and inserted through
 * commentDao. The success callback receives the row as read back by its id.
 */
package com.zoho.desk.asap.asap_tickets.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.TicketComment
import com.zoho.desk.asap.asap_tickets.entities.TicketCommentEntity

internal class TicketCommentCallbackHandler(
    private val repository: TicketsRepository,
    private val ticketId: String?,
    private val successCallback: ((TicketCommentEntity) -> Unit)?,
    private val failureCallback: ((ZDPortalException) -> Unit)?
) : ZDPortalCallback.TicketCommentCallback {

    override fun onTicketComment(ticketComment: TicketComment) {
        val commentEntity = repository.gson.fromJson(repository.gson.toJson(ticketComment), TicketCommentEntity::class.java)
        // These are set after conversion, so they overwrite whatever values the JSON carried.
        commentEntity.type = "comment"
        commentEntity.ticketId = ticketId

        val database = repository.database

        database.commentDao().insertTicketComment(commentEntity)
        // Passing back the re-read row gives the caller the same shape a later database read would
        // return.
        val comment: TicketCommentEntity = database.commentDao().getTicketComment(commentEntity.id)

        successCallback?.invoke(comment)
    }

    override fun onException(exception: ZDPortalException) {
        failureCallback?.invoke(exception)
    }
}
