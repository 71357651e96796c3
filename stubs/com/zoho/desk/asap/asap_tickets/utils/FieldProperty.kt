package com.zoho.desk.asap.asap_tickets.utils

import com.zoho.desk.asap.api.response.TicketField

/**
 * Stand-in for the tickets module's form-field state (missing from the tree): the data of a form or
 * filter row, its ticket field (none for a filter), the value chosen, its title, and whether the
 * row is hidden or disabled.
 */
class FieldProperty(
    var ticketField: TicketField?,
    var value: String?,
    var title: String?,
    var isHidden: Boolean
) {
    var isDisabled: Boolean = false
}
