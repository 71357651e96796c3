package com.zoho.desk.asap.asap_tickets.entities

/**
 * Stand-in for the tickets module's stored comment (missing from the tree): a comment on a
 * ticket, with who wrote it and when.
 */
class TicketCommentEntity : ConversationEntity() {
    var commentedTime: String? = null
    var commenterId: String? = null
    var commenterName: String? = null
    var commenterPhotoURL: String? = null
}
