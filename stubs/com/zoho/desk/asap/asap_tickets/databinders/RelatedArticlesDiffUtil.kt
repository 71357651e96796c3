package com.zoho.desk.asap.asap_tickets.databinders

import com.zoho.desk.platform.binder.core.ZPlatformDiffUtil

/**
 * Stand-in for the related-articles search list's diff (missing from the tree): rows are the same
 * article where their ids match (none while there were no rows before), and are redrawn always, as
 * the tickets module's other search lists do (SearchableListDiffUtil).
 */
class RelatedArticlesDiffUtil(private val binder: RelatedArticlesSearchBinder) : ZPlatformDiffUtil {
    override fun isItemSame(oldPosition: Int, newPosition: Int): Boolean =
        binder.oldListData.isNotEmpty() && binder.oldListData[oldPosition].uniqueId == binder.currentListData[newPosition].uniqueId

    override fun isContentSame(oldPosition: Int, newPosition: Int): Boolean = false
}
