package com.zoho.desk.asap.asap_tickets.utils

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.asap_tickets.entities.TicketFieldTranslation2
import org.json.JSONObject

/**
 * Stand-in for the tickets module's handler of the field translations call (missing from the
 * tree): stores one language's translations of ticket field values ({apiName: {value: translated}})
 * as that language's rows (the language where the rows keep their scope, as its readers query
 * them), marks the language fetched and then loads the screen ([dataLoader]); a failed call loads
 * it untranslated.
 */
class TranslationFieldsCallback(
    private val dataLoader: () -> Unit,
    private val translationUtil: TicketTranslationUtil,
    private val language: String
) : ZDPortalCallback.FieldsTranslatedValuesCallback {
    override fun onFieldsTranslatedValuesDownloaded(values: JSONObject) {
        val rows = ArrayList<TicketFieldTranslation2>()
        values.keys().forEach { apiName ->
            val translations = values.optJSONObject(apiName) ?: return@forEach
            translations.keys().forEach { value ->
                rows.add(TicketFieldTranslation2().apply {
                    this.apiName = apiName
                    code = value
                    departmentId = language
                    actualValue = value
                    translatedValue = translations.optString(value)
                })
            }
        }
        translationUtil.database.ticketFieldTranslationDao().insertFieldTranslation(rows)
        translationUtil.translatedLanguages[language] = true
        dataLoader()
    }

    override fun onException(exception: ZDPortalException) {
        dataLoader()
    }
}
