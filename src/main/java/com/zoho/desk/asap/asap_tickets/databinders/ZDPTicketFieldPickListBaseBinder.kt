/*
 * Shows the pick list for one ticket field in a bottom sheet. initialize records the field's API
 * name from the arguments. fetchTranslatedValues uses that name to look up stored translations for
 * the current language and gives the parent a map from each raw value to its translation.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import android.content.Context
import android.os.Bundle
import com.zoho.desk.asap.asap_tickets.utils.TicketTranslationUtil
import com.zoho.desk.asap.common.databinders.ZDPBottomSheetPickListBinder
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnBottomSheetUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants

open class ZDPTicketFieldPickListBaseBinder(c: Context) : ZDPBottomSheetPickListBinder(c) {
    var fieldAPIName: String? = null
    var c: Context = c

    override fun fetchTranslatedValues() {
        // Reuses the shared translation helper, creating and storing one on first use.
        val translationUtil = TicketTranslationUtil.instance
            ?: TicketTranslationUtil(context).also {
                TicketTranslationUtil.instance = it
            }
        val map = HashMap<String?, String?>()
        // Maps each pick list value of the field to its translation in the current language
        translationUtil.database.ticketFieldTranslationDao()
            .getTicketFieldTranslationValues(fieldAPIName, translationUtil.currentLanguage())
            ?.forEach { translation ->
                map[translation?.actualValue] = translation?.translatedValue
            }
        // An empty map is passed when the query returns nothing or null.
        setPickListTranslatedValues(map)
    }

    override fun initialize(
        arguments: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        bottomSheetUIHandler: ZPlatformOnBottomSheetUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        super.initialize(
            arguments,
            onSuccess,
            onFail,
            bottomSheetUIHandler,
            navigationHandler
        )
        // A missing fieldApiName argument keeps any value already set instead of clearing it.
        fieldAPIName = arguments?.getString("fieldApiName") ?: fieldAPIName
    }
}
