package com.zoho.desk.asap.asap_tickets.utils

import android.content.Context
import com.zoho.desk.asap.api.response.TicketField
import com.zoho.desk.asap.asap_tickets.localdata.DeskTicketsDatabase
import com.zoho.desk.asap.asap_tickets.localdata.DeskTicketsDatabaseFactory
import com.zoho.desk.asap.common.utils.DeskCommonUtil
import java.util.Locale

/**
 * Stand-in for the tickets module's translation helper (missing from the tree), shared through
 * [instance]: puts a ticket field's translated label, from the organisation's label translations,
 * in place of the label the server sent; the portal's language, the tickets database that keeps
 * the field values' translations, and the languages whose translations are fetched.
 */
class TicketTranslationUtil(val context: Context) {
    companion object {
        var instance: TicketTranslationUtil? = null
    }

    internal val database: DeskTicketsDatabase get() = DeskTicketsDatabaseFactory.getInstance(context)

    /** Per language code: whether its field translations are stored. */
    val translatedLanguages = HashMap<String, Boolean>()

    /** The portal's language code (the device's where the portal sets none). */
    fun currentLanguage(): String = (DeskCommonUtil.getInstance().getLocale() ?: Locale.getDefault()).language

    fun translate(ticketField: TicketField?) {
        val translated = LabelTranslations.labels[ticketField?.displayLabel] ?: return
        ticketField?.displayLabel = translated
    }
}
