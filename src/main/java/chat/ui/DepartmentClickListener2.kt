/*
 * Handles a tap on a department list. It writes the chosen department into the fragment's chat and
 * may sync the conversation. It then sends the pending question with the consent config and the
 * department's online flag, and closes the dialog.
 */
package chat.ui

import android.view.View
import android.widget.AdapterView
import android.widget.ListView

import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.utils.LiveChatUtil

/**
 * Listener for department list item clicks.
 * Handles selection of a department and performs the necessary actions
 * like setting chat department and initiating message sending.
 */
class DepartmentClickListener2(
    private val deptListView: ListView,
    private val fragment: ChatFragment2,
    private val skipWhenClosed: Boolean,
    private val respondedMessage: Message.RespondedMessage?,
    private val dialog: androidx.appcompat.app.b_2?
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Every list item must be a Channel.Department, or this cast throws.
        val department = deptListView.getItemAtPosition(position) as Channel.Department
        fragment.chat?.deptid = department.id
        fragment.chat?.departmentName = department.name
        // Syncs when skipWhenClosed is false, or whenever the status is 6. A status-6 chat is
        // moved to status 5 before syncing. For example, with skipWhenClosed true and status 5,
        // nothing is synced.
        if (!skipWhenClosed || fragment.chat?.status == 6) {
            if (fragment.chat?.status == 6) {
                fragment.chat?.status = 5
            }
            CursorUtility.syncConversation(fragment.chat)
        }
        fragment.sendMessage(
            fragment.chat,
            fragment.chat?.question,
            LiveChatUtil.getChatConsentConfig(),
            department.isOnline == true,
            respondedMessage
        )
        dialog?.dismiss()
    }
}
