package com.zoho.desk.asap.asap_tickets.entities

/**
 * Stand-in for the tickets module's stored thread (missing from the tree): one message of a
 * ticket's conversation, as the server sends it, kept by the ticket it belongs to.
 */
class TicketThreadEntity : ConversationEntity() {
    var summary: String? = null
    var direction: String? = null
    var channel: String? = null
    var isDraft: Boolean = false
}
