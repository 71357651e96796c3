package com.zoho.desk.asap.asap_tickets.localdata

import androidx.room.RoomDatabase
import com.google.gson.Gson
import com.zoho.desk.asap.api.response.TicketThread
import com.zoho.desk.asap.asap_tickets.entities.ConversationEntity
import com.zoho.desk.asap.asap_tickets.entities.TicketCommentEntity
import com.zoho.desk.asap.asap_tickets.entities.TicketThreadEntity

/**
 * Stand-in for the tickets module's Room database (missing from the tree): the user's tickets, a
 * ticket's threads and comments, and the departments and the field values' translations, each reached through its DAO.
 */
internal abstract class DeskTicketsDatabase : RoomDatabase() {
    abstract fun ticketDao(): TicketDAO

    abstract fun threadDao(): TicketThreadDAO

    abstract fun commentDao(): TicketCommentDAO

    abstract fun departmentDao(): DepartmentDAO

    /** The translations of ticket field values, one language's rows scoped by it. */
    abstract fun ticketFieldTranslationDao(): ZDPTPicketListFieldTranslationDAO

    /**
     * Stores a page of a ticket's conversation. Mode 1 is a fresh load: the ticket's stored threads
     * and comments are replaced; any other mode adds the page to them.
     */
    fun saveConversations(ticketId: String?, mode: Int, conversations: List<ConversationEntity>) {
        runInTransaction {
            if (mode == 1) {
                threadDao().deleteTicketThreads(ticketId)
                commentDao().deleteTicketComments(ticketId)
            }
            conversations.forEach { it.ticketId = ticketId }
            threadDao().insertTicketThreads(conversations.filterIsInstance<TicketThreadEntity>())
            commentDao().insertTicketComments(conversations.filterIsInstance<TicketCommentEntity>())
        }
    }

    /** A thread's full details from the server replace the stored thread, which keeps its ticket. */
    fun saveThread(thread: TicketThread) {
        val gson = Gson()
        val entity = gson.fromJson(gson.toJson(thread), TicketThreadEntity::class.java)
        val stored = threadDao().getTicketThread(thread.id)
        entity.ticketId = stored?.ticketId
        entity.type = "thread"
        threadDao().insertTicketThread(entity)
    }
}
