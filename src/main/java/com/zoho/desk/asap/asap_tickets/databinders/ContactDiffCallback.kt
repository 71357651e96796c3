/*
 * Tells the platform diff which contact rows are the same item by comparing uniqueIds between the
 * binder's oldListData and currentListData.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import com.zoho.desk.platform.binder.core.ZPlatformDiffUtil
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData

internal class ContactDiffCallback(private val binder: ContactSearchBinder) : ZPlatformDiffUtil {
    /**
     * Always false, so every matched row is bound again.
     */
    override fun isContentSame(oldPosition: Int, newPosition: Int): Boolean = false
    override fun isItemSame(oldPosition: Int, newPosition: Int): Boolean {
        return if (binder.oldListData.isEmpty()) false else
            binder.oldListData[oldPosition].uniqueId == binder.currentListData[newPosition].uniqueId
    }
}
