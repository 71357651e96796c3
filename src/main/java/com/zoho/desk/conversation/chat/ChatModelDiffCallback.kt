package com.zoho.desk.conversation.chat

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil

/**
 * A [DiffUtil.ItemCallback] for comparing [NewChatModel] objects.
 *
 * This class is responsible for efficiently updating a `RecyclerView` in the chat window
 * by calculating the minimal number of changes between an old and new list of chat messages.
 *
 */
class ChatModelDiffCallback : DiffUtil.ItemCallback<Any>() {

    /**
     * Determines if two items represent the same chat message.
     *
     * @param oldItem The chat message object from the old list.
     * @param newItem The chat message object from the new list.
     * @return `true` if the items have the same local index (i.e., are the same message), `false` otherwise.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Both lists must hold only NewChatModel. Any other item type throws ClassCastException
        // here.
        var oldItem = oldItem as NewChatModel
        var newItem = newItem as NewChatModel
        // Identity is localIndex alone. Two entries with the same localIndex are treated as one
        // message even if everything else differs.
        return oldItem.message.chat.localIndex == newItem.message.chat.localIndex
    }

    /**
     * Determines if the contents of two items are the same.
     *
     * This method performs a detailed comparison of various properties of the chat message,
     * including its content, status, time, layouts, and actor details.
     *
     * @param oldItem The chat message object from the old list.
     * @param newItem The chat message object from the new list.
     * @return `true` if the items' contents are the same, `false` otherwise.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        var oldItem = oldItem as NewChatModel
        var newItem = newItem as NewChatModel
        if(oldItem.message.chat.status != newItem.message.chat.status) {
            return false
        }
        if(oldItem.message.chat.createdTime != newItem.message.chat.createdTime) {
            return false
        }
        if(oldItem.message.chat.message != newItem.message.chat.message) {
            return false
        }
        if(oldItem.message.chat.typeObject != newItem.message.chat.typeObject) {
            return false
        }
        if(oldItem.message.chat.meta != newItem.message.chat.meta) {
            return false
        }
        if(oldItem.isClickable != newItem.isClickable) {
            return false
        }
        // A null chatLayouts counts as empty, so null and an empty list compare equal. Because of
        // the elvis, the let blocks below always run.
        var oldChatLayouts = oldItem.message.chatLayouts ?: emptyList()
        var newChatLayouts = newItem.message.chatLayouts ?: emptyList()
        oldChatLayouts?.let { oldList ->
            newChatLayouts?.let { newList ->
                if (oldList.size != newList.size) {
                    return false
                }
                // The comparison is positional: the same options in a different order count as a
                // content change. Only isSelected and value are compared, not ids.
                for (i in oldList.indices) {
                    if (oldList[i].isSelected != newList[i].isSelected || oldList[i].value != newList[i].value) {
                        return false
                    }
                }
            }
        }
        // Actors are compared by name only. A missing actor on both sides counts as equal.
        if(oldItem.message.actor?.name != newItem.message.actor?.name) {
            return false
        }
        if(oldItem.isCanShowActor != newItem.isCanShowActor) {
            return false
        }
        if(oldItem.isCanShowDate != newItem.isCanShowDate) {
            return false
        }
        if(oldItem.isTop != newItem.isTop) {
            return false
        }
        if(oldItem.isBottom != newItem.isBottom) {
            return false
        }
        return true
    }

    /**
     * Gets a payload for changed items.
     *
     * This method is called when [areItemsTheSame] returns `true` but [areContentsTheSame]
     * returns `false`. It allows for partial updates of the item view.
     * The returned Bundle contains information about what has changed.
     *
     * @param oldItem The old chat message item.
     * @param newItem The new chat message item.
     * @return A `Bundle` with the changed properties, or `null` if no specific change payload is needed.
     */
    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {

        val oldMessageModel = (oldItem as NewChatModel)
        val newMessageModel = (newItem as NewChatModel)
        var oldModel = oldMessageModel.message.chat
        var newModel = newMessageModel.message.chat
        // Unlike the checks below, this reads layouts, not chatLayouts.
        val oldLayouts = oldMessageModel.message.layouts ?: emptyList()
        val newLayouts = newMessageModel.message.layouts ?: emptyList()
        var diffBundle = Bundle()

        // Only the fields below go into the payload. A change limited to createdTime, actor name,
        // isCanShowActor or isCanShowDate leaves the bundle empty, so a full bind follows.
        if(oldMessageModel.isClickable != newMessageModel.isClickable) {
            diffBundle.putBoolean("isClickable",newMessageModel.isClickable)
        }
        if(oldModel.meta != newModel.meta) {
            diffBundle.putString("meta",newModel.meta)
        }
        var oldChatLayouts = oldMessageModel.message.chatLayouts ?: emptyList()
        var newChatLayouts = newMessageModel.message.chatLayouts ?: emptyList()
        // When the option counts differ, no itemSelection key is added. For example, if 2 options
        // become 3 and nothing else changes, the bundle stays empty, null is returned, and a full
        // rebind follows.
        if(oldChatLayouts.size == newChatLayouts.size) {
            for (i in oldChatLayouts.indices) {
                if (oldChatLayouts[i].isSelected != newChatLayouts[i].isSelected || oldChatLayouts[i].value != newChatLayouts[i].value) {
                    // The flag marks that some option changed but not which one. One hit is
                    // enough, so the scan stops.
                    diffBundle.putBoolean("itemSelection",true)
                    break
                }
            }
        }
        if(oldModel.message != newModel.message) {
            diffBundle.putString("message",newModel.message)
        }
        if(oldMessageModel.isTop != newMessageModel.isTop) {
            diffBundle.putBoolean("isTop",newMessageModel.isTop)
        }
        if(oldMessageModel.isBottom != newMessageModel.isBottom) {
            diffBundle.putBoolean("isBottom",newMessageModel.isBottom)
        }
        if(oldModel.status != newModel.status) {
            // The status value travels under the key errorStatus, not status.
            diffBundle.putString("errorStatus",newModel.status)
        }
        if(oldModel.typeObject != newModel.typeObject) {
            diffBundle.putString("typeObject",newModel.typeObject)
        }
        // An empty bundle is turned into null so RecyclerView falls back to a full bind instead of
        // a partial bind with nothing in it.
        return if(diffBundle.size() == 0) null else diffBundle
    }
}
