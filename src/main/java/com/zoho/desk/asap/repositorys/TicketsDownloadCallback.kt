/*
 * Turns a downloaded tickets list into the repository's my-ticket cards, then leaves the
 * dispatcher group on both success and failure. A non-empty list becomes a section header card
 * followed by at most three ticket cards. A null list, an empty list or an exception leaves the
 * cards empty.
 */
package com.zoho.desk.asap.repositorys

import com.google.gson.reflect.TypeToken
import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.TicketsList
import com.zoho.desk.asap.asap_tickets.entities.TicketEntity
import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData

internal class TicketsDownloadCallback(private val dispatcherGroup: ASAPDispatcherGroup, private val repository: HomeWidgetRepository) :
    ZDPortalCallback.TicketsCallback {

    override fun onTicketsListDownloaded(list: TicketsList?) {
        with(repository) {
            list?.data?.takeIf {
                it.isNotEmpty()
            }?.let {
                // Round-trips the API objects through JSON with the repository's Gson to get
                // TicketEntity instances.
                val tickets: List<TicketEntity> =
                    gson.fromJson<List<TicketEntity>>(gson.toJson(it), object : TypeToken<List<TicketEntity>>() {}.type)
                myTicketCards.clear()
                // True only when exactly four tickets arrive; three or five tickets give false.
                val isDoubleSizedWidget = tickets.size == 4
                myTicketCards.add(
                    ZPlatformContentPatternData(
                        id = "tickets",
                        data = Pair("tickets", isDoubleSizedWidget),
                        "zpSectionHeaderPattern"
                    )
                )
                val ticketCards = tickets.take(3).mapIndexed{ index, ticketEntity ->
                    val pattern = when(index) {
                        // Index 2, or the last index when fewer than three tickets exist, gets the
                        // shadow pattern. With 1 ticket that is index 0, with 2 tickets index 1,
                        // and with 5 tickets only index 2.
                        2, tickets.size - 1 -> "zpTicketWithShadowPattern"
                        else -> "zpTicketPattern"
                    }
                    ZPlatformContentPatternData(
                        id = ticketEntity.id,
                        data = ticketEntity,
                        pattern
                    )
                }
                myTicketCards.addAll(ticketCards)
            } ?: myTicketCards.clear()
        }
        // Sits outside both branches, so each download leaves the group exactly once.
        dispatcherGroup.leave()
    }

    override fun onException(exception: ZDPortalException?) {
        repository.myTicketCards.clear()
        dispatcherGroup.leave()
    }

}
