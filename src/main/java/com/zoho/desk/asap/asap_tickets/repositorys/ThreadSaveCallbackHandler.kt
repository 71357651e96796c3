/*
 * Stores a thread returned by the API and hands back the stored copy. With a known threadId the
 * thread goes through database.saveThread. Without one, it is copied into a TicketThreadEntity by
 * a Gson round-trip, tagged as a thread of ticketId, and inserted. Either way, the row is then
 * re-read by the response's id.
 */
package com.zoho.desk.asap.asap_tickets.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.TicketThread
import com.zoho.desk.asap.asap_tickets.entities.TicketThreadEntity

internal class ThreadSaveCallbackHandler(
    private val repository: TicketsRepository,
    private val threadId: String?,
    private val ticketId: String?,
    private val successCallback: ((TicketThreadEntity) -> Unit)?,
    private val failureCallback: ((ZDPortalException) -> Unit)?
) : ZDPortalCallback.ThreadDetailsCallback {

    override fun onThreadDetailsCallback(ticketThread: TicketThread) {
        // A null threadId marks a new thread that has no stored row yet.
        if (threadId != null) {
            repository.database.saveThread(ticketThread)
        } else {
            // Serializing and parsing with the same Gson maps fields by matching JSON names, which
            // yields an entity without a hand-written copy.
            val threadEntity = repository.gson.fromJson(repository.gson.toJson(ticketThread), TicketThreadEntity::class.java)
            threadEntity.type = "thread"
            threadEntity.ticketId = ticketId
            repository.database.threadDao().insertTicketThread(threadEntity)
        }

        // Looked up by the response id, because for a new thread that id exists only in the
        // response.
        val thread: TicketThreadEntity = repository.database.threadDao().getTicketThread(ticketThread.id)
        successCallback?.invoke(thread)
    }

    override fun onException(exception: ZDPortalException) {
        failureCallback?.invoke(exception)
    }
}
