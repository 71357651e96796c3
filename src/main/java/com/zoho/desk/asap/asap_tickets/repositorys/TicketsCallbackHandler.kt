/*
 * Converts a downloaded ticket page into TicketEntity objects with a Gson round-trip and hands
 * them to the caller without storing them. The caller also gets whether another page is likely and
 * the filter type the page was requested for.
 */
package com.zoho.desk.asap.asap_tickets.repositorys

import com.google.gson.reflect.TypeToken
import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.TicketsList
import com.zoho.desk.asap.asap_tickets.entities.TicketEntity

internal class TicketsCallbackHandler(
    private val repository: TicketsRepository,
    private val failureCallback: (ZDPortalException) -> Unit,
    private val successCallback: ((List<TicketEntity>, Boolean, String) -> Unit)?,
    private val filterType: String
) : ZDPortalCallback.TicketsCallback {

    override fun onTicketsListDownloaded(ticketsList: TicketsList) {
        val ticketList: List<TicketEntity>? = repository.gson.fromJson(
            repository.gson.toJson(ticketsList.data), object : TypeToken<List<TicketEntity>>() {}.type
        )
        // A full page of 20 counts as more being available. For example, 20 items gives true and
        // 19 gives false.
        val isMoreAvailable = ticketsList.data != null && ticketsList.data!!.size == 20
        // An empty or null page is reported as a failure with code 104 rather than as an empty
        // success.
        if (ticketList.isNullOrEmpty()) {
            failureCallback(ZDPortalException(104, "No data"))
        } else {
            successCallback?.invoke(ticketList, isMoreAvailable, filterType)
        }
    }

    override fun onException(exception: ZDPortalException) {
        failureCallback(exception)
    }
}
