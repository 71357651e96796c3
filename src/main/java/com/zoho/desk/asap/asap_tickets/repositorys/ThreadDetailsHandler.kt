/*
 * Stores a downloaded thread through saveThread, then reads the stored entity back by threadId and
 * passes it to onSuccess; exceptions go to onFailure.
 */
package com.zoho.desk.asap.asap_tickets.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.TicketThread
import com.zoho.desk.asap.asap_tickets.entities.TicketThreadEntity

internal class ThreadDetailsHandler(
    private val repository: TicketsRepository,
    private val threadId: String,
    private val onSuccess: (TicketThreadEntity) -> Unit,
    private val onFailure: (ZDPortalException?) -> Unit
) : ZDPortalCallback.ThreadDetailsCallback {
    override fun onThreadDetailsCallback(ticketThread: TicketThread) {
        repository.database.apply {
            saveThread(ticketThread)
            // The read uses the constructor's threadId rather than an id taken from ticketThread.
            val threadEntity = threadDao().getTicketThread(threadId)
            onSuccess(threadEntity)
        }
    }

    override fun onException(exception: ZDPortalException) {
        onFailure(exception)
    }
}
