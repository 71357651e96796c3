/*
 * Row for a sync placeholder that shows how many more conversations can be loaded. On tap, it
 * hands the SyncMessage to SyncClickListener, which reads actionListener from this holder.
 */
package com.zoho.desk.conversation.chat.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.gc.gc_base.ZDThemeUtil

/**
 * actionListener is public so that SyncClickListener can reach it through the holder.
 */
class SyncMessageHolder(view: View, val actionListener: ZDChatActionsInterface) :
    RecyclerView.ViewHolder(view) {
    private val syncView = itemView.findViewById<TextView>(R.id.sync_view)


    fun bind(message: NewChatModel.SyncMessage) {
        itemView.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.LEFT_BUBBLE_COLOR))
        // For example, a syncCount of 5 gives "5 More Conversation". The wording is fixed here,
        // not rendered from a resource label.
        syncView.text = "${message.syncCount} More Conversation"
        syncView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        // A new listener is made on each bind, so a recycled row acts on the message it currently
        // shows.
        itemView.setOnClickListener(SyncClickListener(message, this@SyncMessageHolder))
    }
}
