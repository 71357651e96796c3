/*
 * Comments are stored as JSON keyed by id and ticket; a ticket's list is sorted in memory by
 * modified time, or by commented time where none is set.
 */
package com.zoho.desk.asap.asap_tickets.localdata

import android.content.ContentValues
import androidx.sqlite.db.SimpleSQLiteQuery
import com.zoho.desk.asap.asap_tickets.entities.TicketCommentEntity

/** `TicketCommentDAO`'s implementation on the TicketComments table (see `DeskTicketsDatabase_Impl`). */
internal class TicketCommentDAO_Impl(private val db: DeskTicketsDatabase_Impl) : TicketCommentDAO() {
    override fun insertTicketComment(comment: TicketCommentEntity) {
        db.insert("TicketComments", ContentValues().apply {
            put("id", comment.id)
            put("ticketId", comment.ticketId)
            put("json", db.gson.toJson(comment))
        })
    }

    override fun insertTicketComments(comments: List<TicketCommentEntity>) = db.runInTransaction { comments.forEach(::insertTicketComment) }

    override fun getTicketComment(commentId: String?): TicketCommentEntity? =
        db.rows(SimpleSQLiteQuery("SELECT * FROM TicketComments WHERE id = ?", arrayOf(commentId)), TicketCommentEntity::class.java).firstOrNull()

    override fun deleteTicketComment(commentId: String?) {
        db.delete("TicketComments", "id = ?", commentId)
    }

    override fun getTicketComments(ticketId: String?): List<TicketCommentEntity> =
        db.rows(SimpleSQLiteQuery("SELECT * FROM TicketComments WHERE ticketId = ?", arrayOf(ticketId)), TicketCommentEntity::class.java)
            .sortedByDescending { (it.modifiedTime ?: it.commentedTime).orEmpty() }

    override fun deleteTicketComments(ticketId: String?) {
        db.delete("TicketComments", "ticketId = ?", ticketId)
    }
}
