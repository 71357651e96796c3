package com.zoho.desk.asap.asap_tickets.utils

import android.content.Context
import com.zoho.desk.asap.api.response.TicketField

/**
 * Stand-in for the tickets module's translation helper (missing from the tree), shared through
 * [instance]: puts a ticket field's translated label, from the organisation's label translations,
 * in place of the label the server sent.
 */
class TicketTranslationUtil(val context: Context) {
    companion object {
        var instance: TicketTranslationUtil? = null
    }

    fun translate(ticketField: TicketField?) {
        val translated = LabelTranslations.labels[ticketField?.displayLabel] ?: return
        ticketField?.displayLabel = translated
    }
}
