/*
 * Wraps an incoming message for the column adapter, sets the action view's visibility from the
 * JSON action of its layouts, then refreshes the activity header. The search query is read again
 * from the view model on every call.
 */
package com.zoho.desk.conversation.detail

import android.view.View
import android.widget.TextView
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDUtil

// Without a search query, shows the message and shows the action view only for
// "SELECT" layouts.
class ButtonVisibilityHandler(
    val activity: ZDViewAllActivity,
    val actionView: TextView,
) : (Message?) -> Unit {

    override fun invoke(message: Message?) {
        val searchQuery = activity.viewAllModelLazy.value.searchQuery.value
        if (searchQuery != null && searchQuery.length == 0 && message != null) {
            val newMsg = NewChatModel.OutMessage(message)
            newMsg.isClickable = activity.isClickable
            activity.columnAdapter.submitData(newMsg)

            val layouts = newMsg.message.layouts ?: emptyList()
            for (layout in layouts) {
                val data = ZDUtil.safeParseJson(layout.content)
                // Each non-SKIP layout overwrites the visibility, so the last one decides: SELECT
                // then REPLY ends GONE. Unparsable content counts as non-SKIP and hides the view.
                if (data?.optString("action") != "SKIP") {
                    val actionStr = if (data == null) null else data.optString("action")
                    val visible = if (actionStr == "SELECT") View.VISIBLE else View.GONE
                    actionView.setVisibility(visible)
                }
            }

            activity.updateHeaderText(newMsg)
        }
    }
}
