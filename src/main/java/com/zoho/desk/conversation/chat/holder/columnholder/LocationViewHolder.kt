package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface

/**
 * chatModel starts null. It must be assigned before the location click handler runs, because that
 * handler dereferences it.
 */
class LocationViewHolder(view: View, val actionListener: ZDChatActionsInterface) :
    RecyclerView.ViewHolder(view) {

    val locationView = itemView.findViewById<TextView>(R.id.location)
    var chatModel : NewChatModel? = null
}
