/*
 * Threads are stored as JSON keyed by id and ticket; a ticket's list is sorted in memory by the
 * created-time text, descending.
 */
package com.zoho.desk.asap.asap_tickets.localdata

import android.content.ContentValues
import androidx.sqlite.db.SimpleSQLiteQuery
import com.zoho.desk.asap.asap_tickets.entities.TicketThreadEntity

/** `TicketThreadDAO`'s implementation on the TicketThreads table (see `DeskTicketsDatabase_Impl`). */
internal class TicketThreadDAO_Impl(private val db: DeskTicketsDatabase_Impl) : TicketThreadDAO() {
    override fun insertTicketThread(thread: TicketThreadEntity) {
        db.insert("TicketThreads", ContentValues().apply {
            put("id", thread.id)
            put("ticketId", thread.ticketId)
            put("json", db.gson.toJson(thread))
        })
    }

    override fun insertTicketThreads(threads: List<TicketThreadEntity>) = db.runInTransaction { threads.forEach(::insertTicketThread) }

    override fun getTicketThread(threadId: String?): TicketThreadEntity? =
        db.rows(SimpleSQLiteQuery("SELECT * FROM TicketThreads WHERE id = ?", arrayOf(threadId)), TicketThreadEntity::class.java).firstOrNull()

    override fun getTicketThreads(ticketId: String?): List<TicketThreadEntity> =
        db.rows(SimpleSQLiteQuery("SELECT * FROM TicketThreads WHERE ticketId = ?", arrayOf(ticketId)), TicketThreadEntity::class.java)
            .sortedByDescending { it.createdTime.orEmpty() }

    override fun deleteTicketThreads(ticketId: String?) {
        db.delete("TicketThreads", "ticketId = ?", ticketId)
    }
}
