/*
 * Caches downloaded ticket fields in repository.ticketFieldsCache as a two-level map, keyed first
 * by key and then by fieldsKey, and passes the fields to onSuccess; exceptions go to onFailure.
 */
package com.zoho.desk.asap.asap_tickets.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.TicketField
import com.zoho.desk.asap.api.response.TicketFieldsList

internal class TicketFieldsHandler(
    private val repository: TicketsRepository,
    private val key:String,
    private val fieldsKey : String,
    private val onSuccess: (ArrayList<TicketField>) -> Unit,
    private val onFailure: (ZDPortalException?) -> Unit
) : ZDPortalCallback.TicketFieldsCallback {
    override fun onTicketFieldsDownloaded(ticketFieldsList: TicketFieldsList) {
            // The existing inner map is reused, so downloads for the same key with fieldsKey "a"
            // then "b" keep both lists; a missing entry starts a new map.
            val map = repository.ticketFieldsCache[
                key
            ] as HashMap<String, List<Any>>? ?: HashMap()
            map[fieldsKey] = ticketFieldsList.data
            repository.ticketFieldsCache[key] = map
            onSuccess( ticketFieldsList.data)
    }

    override fun onException(exception: ZDPortalException) {
        onFailure(exception)
    }
}
