/*
 * Converts a ticket conversation into thread and comment entities, saves them for the ticket with
 * the given mode, and reports them with paging flags. In mode 1, any error except code 101 also
 * clears the ticket's stored threads and comments before onFailure runs.
 */
package com.zoho.desk.asap.asap_tickets.repositorys

import com.google.gson.Gson
import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.TicketConversation
import com.zoho.desk.asap.asap_tickets.entities.ConversationEntity
import com.zoho.desk.asap.asap_tickets.entities.TicketCommentEntity
import com.zoho.desk.asap.asap_tickets.entities.TicketThreadEntity

internal class TicketConversationHandler (
    private val repository: TicketsRepository,
    private val ticketId : String,
    private val mode : Int,
    private val onSuccess: (List<ConversationEntity>, Boolean, Boolean) -> Unit,
    private val onFailure: (ZDPortalException) -> Unit
) : ZDPortalCallback.TicketConversationCallback {
    override fun onException(exception: ZDPortalException) {
        // Other modes, and code 101 in mode 1, leave the stored conversation untouched.
        if (mode == 1 && exception.errorCode != 101) {
            repository.database.apply {
                threadDao().deleteTicketThreads(ticketId)
                commentDao().deleteTicketComments(ticketId)
            }
        }
        onFailure(exception)
    }

    override fun onConversationDownloaded(ticketConversation: TicketConversation) {
        try {
            val list = ticketConversation.data
            val conversationList = arrayListOf<ConversationEntity>()
            val gson = Gson()
            for (i in list.indices) {
                val data = list[i]
                // Only an entry whose type is exactly "thread" becomes a TicketThreadEntity; any
                // other or missing type becomes a TicketCommentEntity.
                val conversionObj = if ("thread" == data["type"]) {
                    val json = gson.toJson(data)
                    gson.fromJson(json, TicketThreadEntity::class.java)
                } else {
                    val json = gson.toJson(data)
                    gson.fromJson(json, TicketCommentEntity::class.java)
                }
                conversationList.add(conversionObj)
            }
            repository.database.saveConversations(ticketId, mode, conversationList)
            // The second flag is true only when exactly 20 items arrived (20 gives true, 19 gives
            // false). The third flag is always false here.
            onSuccess(conversationList, ticketConversation.data.size == 20,false)
        } catch (ex: Exception) {
            // onSuccess runs inside the try, so an exception thrown by the callback also lands
            // here, reported as code 103 with its message.
            onFailure(ZDPortalException(103, ex.message))
        }
    }

}
