/*
 * Renders a filtered message in the column adapter and switches between the results view and a
 * not-found view, depending on whether the message has any displayable layout. It then rebuilds
 * the header from the view model's selected message whatever the incoming message is, so a null
 * message only refreshes the header.
 */
package com.zoho.desk.conversation.detail

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUtil

// Shows the filtered message and toggles between the result list and the
// "not found" layout, then re-renders the selected message.
class MessageUpdateHandler(
    val activity: ZDViewAllActivity,
    val cardLayout: ConstraintLayout,
    val resultLayout: ConstraintLayout,
    val noResultsText: TextView,
) : (Message?) -> Unit {

    override fun invoke(message: Message?) {
        val viewModelLazy = activity.viewAllModelLazy

        if (message != null) {

            val newMsg = NewChatModel.OutMessage(message)
            newMsg.isClickable = activity.isClickable

            activity.columnAdapter.submitData(newMsg)

            val layouts = newMsg.message.layouts ?: emptyList()
            val filtered = ArrayList<Layout>()
            for (layout in layouts) {
                val data = ZDUtil.safeParseJson(layout.content)
                // Counts CARD, EMOJI, URL_BUTTON, VIDEO, AUDIO and IMAGE layouts, plus BUTTON
                // unless its action is SKIP. A BUTTON with unparsable content still counts.
                if (layout.type == "CARD" ||
                    (layout.type == "BUTTON" && data?.optString("action") != "SKIP") ||
                    layout.type == "EMOJI" ||
                    layout.type == "URL_BUTTON" ||
                    layout.type == "VIDEO" ||
                    layout.type == "AUDIO" ||
                    layout.type == "IMAGE"
                ) {
                    filtered.add(layout)
                }
            }

            // Only the count matters: one kept layout is enough to show the results, and none
            // shows the not-found text.
            if (filtered.size > 0) {
                cardLayout.setVisibility(View.GONE)
                resultLayout.setVisibility(View.VISIBLE)
            } else {
                cardLayout.setVisibility(View.VISIBLE)
                resultLayout.setVisibility(View.GONE)
                // The text is the label followed by the query in quotes, so query abc gives the
                // label then "abc". A null query is printed as null.
                val text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.RESULT_NOT_FOUND) +
                        " \"" + viewModelLazy.value.searchQuery.value + "\""
                noResultsText.setText(text)
            }
        }

        val selectedMsg = viewModelLazy.value.selectedMessage.value
        if (selectedMsg != null) {
            val newMsg = NewChatModel.OutMessage(selectedMsg)
            newMsg.isClickable = activity.isClickable
            activity.updateHeaderText(newMsg)
        }
    }
}
