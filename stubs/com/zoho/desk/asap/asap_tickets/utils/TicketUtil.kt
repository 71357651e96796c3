package com.zoho.desk.asap.asap_tickets.utils

import android.content.Context
import com.zoho.desk.asap.asap_tickets.R
import com.zoho.desk.asap.asap_tickets.repositorys.TicketsRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Stand-in for the tickets module's shared state (missing from the tree): the one tickets
 * repository that the screens share, and the configurations the host app gives the module (none
 * in this app, so every screen takes its defaults), the label and icon of the channel a ticket came
 * in through (any other channel shows as the web form), and the server's due time read.
 */
class TicketUtil private constructor() {
    private var repository: TicketsRepository? = null
    var configuration: ZDPTicketConfiguration? = null
    var addTicketConfig: ZDPTicketConfiguration? = null

    @Synchronized
    internal fun getAPIRepoInstance(context: Context): TicketsRepository =
        repository ?: TicketsRepository(context.applicationContext).also { repository = it }

    fun getChannelStringId(channel: String?): Int = when (channel?.uppercase()) {
        "EMAIL" -> R.string.DeskPortal_Ticket_Channel_email
        "PHONE" -> R.string.DeskPortal_Ticket_Channel_phone
        "CHAT" -> R.string.DeskPortal_Ticket_Channel_chat
        else -> R.string.DeskPortal_Ticket_Channel_web
    }

    fun getChannelIconId(channel: String?): Int = when (channel?.uppercase()) {
        "EMAIL" -> R.drawable.zdp_ic_channel_email
        "PHONE" -> R.drawable.zdp_ic_channel_phone
        "CHAT" -> R.drawable.zdp_ic_channel_chat
        else -> R.drawable.zdp_ic_channel_web
    }

    /** The server's ISO due time ("2024-05-01T10:00:00.000Z"). */
    fun parseDueDate(dueDate: String): Date =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(dueDate)!!

    companion object {
        private val instance = TicketUtil()

        @JvmStatic
        fun getInstance() = instance
    }
}
