package com.zoho.desk.asap.asap_tickets.entities

/**
 * Stand-in for the tickets module's conversation row (missing from the tree): what a ticket's
 * threads and comments share, so that one conversation list holds both. Gson fills it from the
 * server's conversation entries; `type` is "thread" or "comment".
 */
open class ConversationEntity {
    var id: String? = null
    var ticketId: String? = null
    var type: String? = null
    var content: String? = null
    var createdTime: String? = null
    var modifiedTime: String? = null
    var attachments: ArrayList<Any?>? = null
}
