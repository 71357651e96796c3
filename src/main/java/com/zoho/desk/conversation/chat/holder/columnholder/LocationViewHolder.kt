/*
 * Holds the location text view of a chat message. openMap, which ActionClickListener3 calls for
 * type 0, starts ZDMapActivity and passes only the message id as an extra.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.map.ZDMapActivity
import com.zoho.gc.gc_base.Logger

class LocationViewHolder(view: View, val actionListener: ZDChatActionsInterface) :
    RecyclerView.ViewHolder(view) {

    val locationView = itemView.findViewById<TextView>(R.id.location)
    var chatModel : NewChatModel? = null

    /** The location's click: the map screen opens for this message when the app gave a Places key. */
    fun openMap(v: View) {
        val context = v.context
        // The key comes from a string resource. A blank value, or the one literal rejected here,
        // skips the launch and only writes a log message.
        val apiKey = context.getString(R.string.zoho_gc_places_api_key)
        if(!apiKey.isBlank() && apiKey != "wrong_key") {
            val startIntent = Intent(context, ZDMapActivity::class.java)
            // chatModel must be set before a click reaches here.
            startIntent.putExtra("messageId",chatModel!!.message.chat.messageId)
            context.startActivity(startIntent)
        } else {
            Logger.checkAndLogMessage("Map's API Key Missing, please follow the document https://docs.example/android/display-services-as-modules")
        }
    }
}
