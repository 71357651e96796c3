package com.zoho.desk.conversation.chat

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.zoho.desk.conversation.pojo.ChatLayout

/**
 * A [DiffUtil.Callback] for comparing lists of [ChatLayout] objects.
 *
 * This class is used in `RecyclerView` to efficiently update the chat layout.
 * It calculates the difference between an old and a new list of chat layouts,
 * allowing `RecyclerView` to perform only the necessary changes instead of
 * reloading the entire list.
 *
 * @param oldMessage The previous chat message.
 * @param newMessage The new chat message.
 * @param oldChatLayouts The previous list of chat layouts.
 * @param newChatLayouts The new list of chat layouts.
 */
class ChatLayoutDiffCallback(val oldMessage: NewChatModel,val newMessage: NewChatModel,
                             val oldChatLayouts: List<ChatLayout>,val newChatLayouts: ArrayList<ChatLayout>): DiffUtil.Callback() {


    override fun getOldListSize() = oldChatLayouts.size

    override fun getNewListSize() =  newChatLayouts.size

    /**
     * Checks if the content of the items at the given positions is the same.
     *
     * This is used to determine if a visual update is necessary.
     *
     * @param oldItemPosition The position of the item in the old list.
     * @param newItemPosition The position of the item in the new list.
     * @return `true` if the contents are the same, `false` otherwise.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) : Boolean {
        val oldLayoutItem = oldChatLayouts.get(oldItemPosition)
        val newLayoutItem = newChatLayouts.get(newItemPosition)

        // Besides per-layout fields, the message-level isClickable and status are checked below. A
        // change in either marks every layout of the message as changed.
        if(oldLayoutItem.isSelected != newLayoutItem.isSelected) {
            return false
        }
        // A change in messageId alone fails this check but puts nothing in the payload, so a full
        // bind follows.
        if(oldLayoutItem.messageId != newLayoutItem.messageId) {
            return false
        }
        if(oldLayoutItem.value != newLayoutItem.value) {
            return false
        }
        if(oldMessage.isClickable != newMessage.isClickable) {
            return false
        }
        if(oldMessage.message.chat.status != newMessage.message.chat.status) {
            return false
        }
        return  true
    }

    /**
     * Checks if the items at the given positions represent the same data.
     *
     * This is used to identify if an item has been added, removed, or moved.
     *
     * @param oldItemPosition The position of the item in the old list.
     * @param newItemPosition The position of the item in the new list.
     * @return `true` if the items are the same, `false` otherwise.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Layouts are matched by id, so a reorder is reported as a move rather than as changed
        // contents.
        return  oldChatLayouts.get(oldItemPosition).id == newChatLayouts.get(newItemPosition).id
    }


    /**
     * Creates a payload bundle called when the contents of an item have changed.
     *
     * This payload can be used to perform a partial update of the view item,
     * which is more efficient than rebinding the entire view.
     *
     * @param oldItemPosition The position of the item in the old list.
     * @param newItemPosition The position of the item in the new list.
     * @return A [Bundle] containing the key-value pairs that have changed, or `null` if no specific change is needed.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val oldLayoutItem = oldChatLayouts.get(oldItemPosition)
        val newLayoutItem = newChatLayouts.get(newItemPosition)
        // Every difference writes the same itemModified key. The bundle therefore only tells the
        // binder that something changed, never which field.
        var diffBundle = Bundle()

        if(oldLayoutItem.isSelected != newLayoutItem.isSelected) {
            diffBundle.putBoolean("itemModified",true)
        }
        if(oldLayoutItem.value != newLayoutItem.value) {
            diffBundle.putBoolean("itemModified",true)
        }

        if(oldMessage.isClickable != newMessage.isClickable) {
            diffBundle.putBoolean("itemModified",true)
        }

        if(oldMessage.message.chat.status != newMessage.message.chat.status) {
            diffBundle.putBoolean("itemModified",true)
        }

        return if(diffBundle.size() == 0) null else diffBundle
    }
}
