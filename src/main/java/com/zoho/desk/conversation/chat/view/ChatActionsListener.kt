/*
 * Relays the chat list's actions and data requests to the fragment's chatInteractionInterface, so
 * the interface set at that moment decides how each one is handled. Before it forwards a skip or
 * submit action, it moves focus to the dummy EditText and closes the keyboard. When no interface
 * is set, actions and fetches are dropped.
 */
package com.zoho.desk.conversation.chat.view

import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.chat.ZDChatQuery
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.util.ZDUIUtil

class ChatActionsListener(val viewReference: ChatFragment) : ZDChatActionsInterface {

    override fun getCustomHolder(
        parent: ViewGroup,
        viewType: Int,
        actionListeners: ZDChatActionsInterface
    ): RecyclerView.ViewHolder? {
        // Gives null when the fragment has no chatInteractionInterface.
        return viewReference.chatInteractionInterface?.getCustomHolder(
            parent,
            viewType,
            actionListeners
        )
    }

    override fun onAction(chatAction: ZDChatAction) {
        if (chatAction is ZDChatAction.SkipMessage || chatAction is ZDChatAction.SubmitAction) {
            // Runs only while the fragment has a view containing the dummy EditText, and that
            // field takes focus before closeKeyBoard is given it.
            viewReference.view?.findViewById<EditText>(R.id.dummy)?.apply {
                requestFocus()
                ZDUIUtil.closeKeyBoard(this)
            }
        }
        viewReference.chatInteractionInterface?.onAction(chatAction)
    }

    override fun onDataFetch(chatQuery: ZDChatQuery, callback: (ZDChatData) -> Unit) {
        viewReference.chatInteractionInterface?.onDataFetch(chatQuery, callback)
    }
}
