/*
 * Stores a downloaded ticket page locally. Each ticket is tagged with the request's filter status
 * and type. Mode 1 then replaces the matching stored set through ticketsSync, while other modes
 * just insert. Success is judged on what the database now holds for the filter, not on the page
 * itself. On failure in mode 1, stored tickets for that filter are deleted unless the error code
 * is 101.
 */
package com.zoho.desk.asap.asap_tickets.repositorys

import com.google.gson.reflect.TypeToken
import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.TicketsList
import com.zoho.desk.asap.asap_tickets.entities.TicketEntity

internal class TicketsSyncCallbackHandler(
    private val repository: TicketsRepository,
    private val mode: Int,
    private val filterStatus: String?,
    private val filterType: String?,
    private val departmentId: String,
    private val layoutId: String?,
    private val failureCallback: (ZDPortalException) -> Unit,
    private val successCallback: ((List<TicketEntity>, Boolean, Boolean) -> Unit)?
) : ZDPortalCallback.TicketsCallback {

    override fun onTicketsListDownloaded(ticketsList: TicketsList) {

        val database = repository.database
        val tickets: List<TicketEntity> = repository.gson.fromJson(
            repository.gson.toJson(ticketsList.getData()),
            object : TypeToken<List<TicketEntity>>() {}.type
        )

        // The tags let later queries find tickets by the filter they were fetched under.
        for (ticketEntity in tickets) {
            ticketEntity.filterStatus = filterStatus
            ticketEntity.filterType = filterType
        }

        if (mode == 1) {
            database.ticketDao().ticketsSync(tickets, filterStatus, filterType, departmentId, layoutId)
        } else {
            database.ticketDao().insertTicketsList(tickets)
        }
        // A page of exactly 20 items means another page may exist. For example, 20 gives true and
        // 7 gives false.
        val isMoreAvailable = ticketsList.data != null && ticketsList.data.size == 20
        val checkList: List<*> =
            database.ticketDao().checkConditionAndGetTickets(filterStatus, filterType, departmentId, layoutId)

        // An empty page can still succeed if earlier pages left matching rows, though the callback
        // receives only this page's tickets.
        if (checkList.isEmpty()) {
            failureCallback(ZDPortalException(104, "No data"))
        } else {
            successCallback?.invoke(tickets, isMoreAvailable, false)
        }
    }

    override fun onException(exception: ZDPortalException) {
        // Other modes, and error code 101 in any mode, leave stored tickets untouched.
        if (mode == 1 && exception.errorCode != 101) {
            val database = repository.database
            // The literal "101" selects the overload without a department, so stored tickets for
            // this filter are removed in every department.
            if (departmentId == "101") {
                database.ticketDao().deleteTicketsList(filterStatus, filterType)
            } else {
                database.ticketDao().deleteTicketsList(filterStatus, filterType, departmentId)
            }
        }
        failureCallback(exception)
    }
}
