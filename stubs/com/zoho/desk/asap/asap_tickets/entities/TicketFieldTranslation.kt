package com.zoho.desk.asap.asap_tickets.entities

/**
 * Stand-in for the tickets module's stored field translation (missing from the tree): a row of
 * TICKET_FIELD_TRANSLATIONS, the translated label of a ticket field's value.
 */
class TicketFieldTranslation {
    var apiName: String? = null
    var code: String? = null
    var originalValue: String? = null
    var translatedValue: String? = null
}
