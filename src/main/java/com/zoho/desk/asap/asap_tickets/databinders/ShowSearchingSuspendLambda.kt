/*
 * Shows a single placeholder row with the localized "searching" label, using binder.listId and the
 * pattern key SearchingHolder.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData

internal class ShowSearchingSuspendLambda(
    private val binder: ContactSearchBinder,
    private val onListReady: (list: ArrayList<ZPlatformContentPatternData>) -> Unit
) {
    operator fun invoke() {
        // searchActive makes later calls do nothing until it is reset to false, which the debounce
        // and the ZDPortalException handler both do.
        if (!binder.searchActive) {
            val list = listOf(
                ZPlatformContentPatternData(
                    id = binder.listId,
                    data = binder.deskCommonUtil.getString(
                        binder.context,
                        com.zoho.desk.asap.common.R.string.DeskPortal_Label_searching),
                    patternKey = "SearchingHolder"
                )
            )
            onListReady.invoke(ArrayList(list))
            binder.searchActive = true
        }
    }
}
