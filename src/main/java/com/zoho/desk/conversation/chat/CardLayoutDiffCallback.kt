package com.zoho.desk.conversation.chat

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.zoho.desk.conversation.pojo.ChatLayout
import org.json.JSONArray

/**
 * A [DiffUtil.Callback] implementation to compare card layouts.
 *
 * This class is used to efficiently compare the old and new lists of layouts in a RecyclerView,
 * allowing the RecyclerView to animate changes to the layouts.
 *
 * @param oldList The [JSONArray] representing the old list of layouts.
 * @param newList The [JSONArray] representing the new list of layouts.
 * @param oldLayout The old [ChatLayout] object.
 * @param newLayout The new [ChatLayout] object.
 */
class CardLayoutDiffCallback(val oldList: JSONArray,val newList: JSONArray,
                             val oldLayout: ChatLayout, val newLayout: ChatLayout): DiffUtil.Callback() {


    override fun getOldListSize() = oldList.length()

    override fun getNewListSize() =  newList.length()

    /**
     * Checks if the content of the items at the old and new positions are the same.
     *
     * @param oldItemPosition The position of the item in the old list.
     * @param newItemPosition The position of the item in the new list.
     * @return `true` if the contents of the items are the same, `false` otherwise.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) : Boolean {
        // Both positions are ignored. Only the card-level oldLayout and newLayout are compared, so
        // every card in the list gets the same verdict.
        val oldLayoutItem = oldLayout
        val newLayoutItem = newLayout

        // Selection is the only field checked. When it differs, every card is reported as changed
        // at once.
        if(oldLayoutItem.isSelected != newLayoutItem.isSelected) {
            return false
        }
        return  true
    }

    /**
     * Checks if the items at the old and new positions are the same.
     *
     * In this implementation, it always returns `true`.
     *
     * @param oldItemPosition The position of the item in the old list.
     * @param newItemPosition The position of the item in the new list.
     * @return `true` if the items are the same, `false` otherwise.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Every old position matches every new position. The lists are therefore aligned by index,
        // and a length difference shows up as inserts or removals at the end rather than as moves.
        return true
    }

    /**
     * Gets a payload object describing the change between the old and new items.
     *
     * This allows RecyclerView to perform partial updates of the item view.
     * This method is called when [areItemsTheSame] returns `true` but [areContentsTheSame]
     * returns `false`.
     *
     * @param oldItemPosition The position of the item in the old list.
     * @param newItemPosition The position of the item in the new list.
     * @return A payload object describing the change, or `null` if no specific change details are needed.
     *         In this implementation, it returns a Bundle with a boolean indicating if the item was modified.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val diffBundle = Bundle()
        val oldLayoutItem = oldLayout
        val newLayoutItem = newLayout

        // The payload carries only a marker. Receivers should re-read the selection state instead
        // of looking for values in the bundle.
        if(oldLayoutItem.isSelected != newLayoutItem.isSelected) {
            diffBundle.putBoolean("itemModified",true)
        }
        // Returning null instead of an empty bundle makes RecyclerView do a full bind rather than
        // a partial one.
        return if(diffBundle.size() == 0) null else diffBundle
    }
}
