/*
 * Diff rules for the lookup bottom sheet list. Items match by uniqueId across the binder's old and
 * current lists, and because isContentSame returns false, every matched item is still treated as
 * changed.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import com.zoho.desk.platform.binder.core.ZPlatformDiffUtil
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData

class LookupBottomSheetDiffUtil(
    private val binder: AddEditTicketLookupBottomSheetBinder
): ZPlatformDiffUtil {
    override fun isItemSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // With no old data, no pair is reported as the same item.
        if(binder.oldListData.isEmpty()){return false}
        val oldData = binder.oldListData[oldItemPosition] as ZPlatformContentPatternData
        val newData = binder.currentListData[newItemPosition] as ZPlatformContentPatternData
        return oldData.uniqueId == newData.uniqueId
    }

    override fun isContentSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return false
    }
}
