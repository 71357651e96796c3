/*
 * Compares category rows for list diffing by reading the binder's old and current list snapshots
 * at the given positions. Two rows are the same item when both carry a CommunityCategoryEntity
 * with the same id. Their content is the same when seven displayed fields match.
 */
package com.zoho.desk.asap.asap_community.databinders

import com.zoho.desk.asap.asap_community.entities.CommunityCategoryEntity
import com.zoho.desk.platform.binder.core.ZPlatformDiffUtil
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData

class CategoryDiffCallback(val binder: CategoriesListBinder) : ZPlatformDiffUtil {
    override fun isItemSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // An empty old list makes every pair count as a new item.
        if (binder.getOldListData().isEmpty()) return false

        // A row whose data is not a category entity never matches any row.
        return if (binder.getOldListData()[oldItemPosition].data is CommunityCategoryEntity && binder.getCurrentListData()[newItemPosition].data is CommunityCategoryEntity) {
            (binder.getOldListData()[oldItemPosition].data as CommunityCategoryEntity).id == (binder.getCurrentListData()[newItemPosition].data as CommunityCategoryEntity).id
        } else false
    }

    override fun isContentSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
	    // The casts throw if either row's data is not a category entity; isItemSame returns true
	    // only for pairs where both are.
	    val oldItem = binder.getOldListData()[oldItemPosition].data as CommunityCategoryEntity
	    val newItem = binder.getCurrentListData()[newItemPosition].data as CommunityCategoryEntity

	    // The id is not compared here, so a change in any other entity field not listed here does
	    // not trigger a content update.
	    return oldItem.photoUrl == newItem.photoUrl &&
	           oldItem.name == newItem.name &&
	           oldItem.description == newItem.description &&
	           oldItem.postCount == newItem.postCount &&
	           oldItem.followersCount == newItem.followersCount &&
	           oldItem.commentCount == newItem.commentCount &&
	           oldItem.subForumCount == newItem.subForumCount
	}
    }
