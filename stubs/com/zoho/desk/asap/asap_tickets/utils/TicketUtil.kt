package com.zoho.desk.asap.asap_tickets.utils

import android.content.Context
import com.zoho.desk.asap.asap_tickets.repositorys.TicketsRepository

/**
 * Stand-in for the tickets module's shared state (missing from the tree): the one tickets
 * repository that the screens share, and the configurations the host app gives the module (none
 * in this app, so every screen takes its defaults).
 */
class TicketUtil private constructor() {
    private var repository: TicketsRepository? = null
    var ticketConfiguration: ZDPTicketConfiguration? = null
    var addTicketConfig: ZDPTicketConfiguration? = null

    @Synchronized
    internal fun getAPIRepoInstance(context: Context): TicketsRepository =
        repository ?: TicketsRepository(context.applicationContext).also { repository = it }

    companion object {
        private val instance = TicketUtil()

        @JvmStatic
        fun getInstance() = instance
    }
}
