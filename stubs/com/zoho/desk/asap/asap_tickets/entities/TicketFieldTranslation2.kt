package com.zoho.desk.asap.asap_tickets.entities

/**
 * Stand-in for the tickets module's stored pick-list translation (missing from the tree): a row
 * of TICKET_PICKLIST_TICKET_TRANSLATIONS, a pick-list value's translation in one department.
 */
class TicketFieldTranslation2 {
    var apiName: String? = null
    var code: String? = null
    var departmentId: String? = null
    var actualValue: String? = null
    var translatedValue: String? = null
}
