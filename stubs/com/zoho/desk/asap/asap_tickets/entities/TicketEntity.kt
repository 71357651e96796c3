package com.zoho.desk.asap.asap_tickets.entities

/**
 * Stand-in for the tickets module's stored ticket (missing from the tree): a row of the DeskTickets
 * table that `TicketDAO` queries, tagged with the list filter (status and type) it was fetched
 * under; `_id` keeps the order in which rows were stored.
 */
class TicketEntity {
    var _id: Long = 0
    var id: String? = null
    var ticketNumber: String? = null
    var subject: String? = null
    var description: String? = null
    var status: String? = null
    var priority: String? = null
    var departmentId: String? = null
    var accountId: String? = null
    var email: String? = null
    var channel: String? = null
    var createdTime: String? = null
    var dueDate: String? = null
    var threadCount: String? = null
    var creatorName: String? = null
    var assigneePhotoURL: String? = null
    var modifiedTime: String? = null
    var filterStatus: String? = null
    var filterType: String? = null
}
