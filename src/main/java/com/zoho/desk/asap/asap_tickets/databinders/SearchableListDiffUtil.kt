/*
 * Diff rules for SearchableListBinder lists, the same as those for the lookup bottom sheet. Items
 * match by uniqueId across the old and current list data, and every matched item counts as changed
 * because isContentSame returns false.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import com.zoho.desk.platform.binder.core.ZPlatformDiffUtil
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData

class SearchableListDiffUtil(private val binder: SearchableListBinder): ZPlatformDiffUtil {
    override fun isItemSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        if(binder.oldListData.isEmpty()){return false}
        val oldData = binder.oldListData[oldItemPosition] as ZPlatformContentPatternData
        val newData = binder.currentListData[newItemPosition] as ZPlatformContentPatternData
        return oldData.uniqueId == newData.uniqueId
    }

    override fun isContentSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return false
    }
}
