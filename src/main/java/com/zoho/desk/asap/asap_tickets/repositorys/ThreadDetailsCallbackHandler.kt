/*
 * Handles a thread-detail download. The thread is written to the local database through the
 * repository, then read back by id, so the caller receives the stored TicketThreadEntity rather
 * than the raw API object.
 */
package com.zoho.desk.asap.asap_tickets.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.TicketThread
import com.zoho.desk.asap.asap_tickets.entities.TicketThreadEntity

internal class ThreadDetailsCallbackHandler(
    private val repository: TicketsRepository,
    private val threadId: String?,
    private val successCallback: ((TicketThreadEntity) -> Unit)?,
    private val failureCallback: ((ZDPortalException) -> Unit)?
) : ZDPortalCallback.ThreadDetailsCallback {

    override fun onThreadDetailsCallback(ticketThread: TicketThread) {
        repository.database.saveThread(ticketThread)
        // Read back by the requested threadId, not by the downloaded thread's own id.
        val threadDetails: TicketThreadEntity = repository.database.threadDao().getTicketThread(threadId)
        successCallback?.invoke(threadDetails)
    }

    override fun onException(exception: ZDPortalException) {
        failureCallback?.invoke(exception)
    }
}
