/*
 * Reopens a chat using the channel's department list, by one of three paths. It keeps the chat's
 * own department when that department is listed, and online if checkOnline is set. Otherwise it
 * moves the chat into the only listed department, or failing that shows the pre-chat form in
 * reopen mode. The first two paths hand the pending message to the fragment's handler. The third
 * registers a result listener and passes chid, convID and the question to the form as arguments.
 */
package chat.ui

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import com.zoho.livechat.android.R
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.conversations.ui.fragments.DorvenoFormFragment
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.utils.LiveChatUtil
import app.chatstart.ConversationRepository
import result.ChannelRequest
import qs.ChannelRequestType

internal class ReopenChatCoroutine(
    private val departments: List<Channel.Department>,
    private val checkOnline: Boolean,
    private val chat: SalesIQChat,
    private val chatFragment: ChatFragment2,
    private val message: Message?
) {

    suspend fun run() {

        val matchedDepartment = departments.find { it.id == chat.deptid }
        // An isOnline of null passes the online check and only false fails it. With checkOnline
        // false, being listed is enough.
        val isReopenPossible = matchedDepartment != null && (!checkOnline || matchedDepartment.isOnline != false)

        if (isReopenPossible) {
            LiveChatUtil.log("Department is available in the channel, reopening chat")
            ChatFragment2.handlePendingMessage(chatFragment, message, chat)

        } else {
            // singleOrNull returns null both for an empty list and for two or more departments, so
            // either case falls through to the form.
            val department = departments.singleOrNull()
            if (department != null) {
                LiveChatUtil.log("Only one department is available in the channel, reopening chat in that department")
                // The chat's department is changed, synced and set on the fragment before the
                // pending message is handled, so the handler receives the updated chat.
                chat.deptid = department.id
                chat.departmentName = department.name
                CursorUtility.syncConversation(chat)
                chatFragment.chat = chat

                ChatFragment2.handlePendingMessage(chatFragment, message, chat)

            } else {
                // A channel fetch of reopen-form type for this conversation is made before the
                // form is shown.
                ConversationRepository.fetchChannel(chat.convID, ChannelRequest(ChannelRequestType.REOPEN_FORM))
                LiveChatUtil.log("Department is not available in the channel to reopen chat, opening pre chat form in reopen mode")
                val dorveNoFormFragment = DorvenoFormFragment()
                // The listener is registered before the form is added, so results posted under
                // this key reach FragmentResultHandler. It is bound to the chat fragment's
                // lifecycle.
                chatFragment.parentFragmentManager.setFragmentResultListener(
                    "chat_fragment_result_listener",
                    chatFragment,
                    FragmentResultHandler(chat, chatFragment)
                )
                val bundle = Bundle()
                bundle.putString(
                    "chid",
                    chat.chid
                )
                bundle.putString(
                    "acknowledgement_key",
                    chat.convID
                )
                // The question argument is left out when no message is pending.
                if (message != null) {
                    bundle.putString("question", message.content)
                }
                bundle.putBoolean("is_reopen_chat_form", true)
                dorveNoFormFragment.arguments = bundle
                val ft = chatFragment.parentFragmentManager.beginTransaction()
                ft.add(
                    R.id.siq_articles_framelayout,
                    dorveNoFormFragment,
                    DorvenoFormFragment::class.java.name
                )
                ft.addToBackStack(DorvenoFormFragment::class.java.name) // This ensures we can pop it on back press
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                // The transaction is committed even if the fragment manager's state has already
                // been saved, in which case the change can be lost when that state is restored.
                ft.commitAllowingStateLoss()
            }
        }
    }
}
