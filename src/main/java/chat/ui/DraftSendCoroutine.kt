/*
 * Finishes a draft send once its outcome is known. It reports the handled flag, and on success
 * clears the draft, may post a form message, syncs the conversation off the main thread and sends
 * the text. textRef and departmentRef are Ref holders shared with the caller, and textRef may be
 * overwritten here before sending.
 */
package chat.ui

import app.chat.prefs.putString
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.utils.MobilistenUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Executes draft message sending in a coroutine.
 *
 * Responsibilities:
 *
 * - Notify caller of send result.
 * - Clear draft state when handled.
 * - Persist synced conversation state in IO thread.
 * - Reset input field.
 * - Update preferences based on form input card type.
 * - Send contextual or responded message.
 *
 * If not handled, passes the text held by [departmentRef] to MobilistenUtil and exits.
 */
internal class DraftSendCoroutine(
    private val onResult: ((Boolean) -> Unit)?,
    private val handled: Ref.BooleanRef,
    private val fragment: ChatFragment2,
    private val isForm: Boolean,
    private val textRef: Ref.ObjectRef<String?>,
    private val departmentRef: Ref.ObjectRef<String?>,
    private val meta: Message.Meta?
) {
    suspend fun run() {
        // The callback runs first, so it sees the outcome even when the method returns early.
        onResult?.invoke(handled.element)

        if (!handled.element) {
            departmentRef.element?.let { MobilistenUtil.showToast(it, 0) }
            return
        }

        fragment.chat?.draft = ""
        // For a form reply that matches the current conversation and has a known department, the
        // typed text is posted as a message. The department name then becomes the text sent below.
        if (isForm && Form.Message.matchesConversation(fragment.chatViewModel.currentFormMessage, fragment.chat?.convID) && !fragment.chat?.departmentName.isNullOrEmpty()) {
            val message = fragment.createMessage(chat = fragment.chat, text = textRef.element)
            message?.let { fragment.chatViewModel.addMessageAsync(it, fragment.shouldScrollToBottom()) }
            textRef.element = fragment.chat?.departmentName
        }

        // The sync runs on the IO dispatcher, and clearing the input field waits until it
        // finishes.
        withContext(Dispatchers.IO) {
            CursorUtility.syncConversation(fragment.chat)
        }
        fragment.chatViewHolder.inputField.setText("")

        textRef.element?.let { draft ->
            if (isForm) {
                // Name and phone answers are stored under their preference keys before sending;
                // other card types store nothing here.
                when (fragment.lastMessage?.meta?.inputCard?.type) {
                    Message.Type.VisitorName -> putString(
                        PreferenceKey.VisitorName,
                        draft
                    ).fetchPreferences(false)

                    Message.Type.VisitorEmail -> ZohoLiveChat.c_2.c(draft)
                    Message.Type.VisitorPhone -> putString(
                        PreferenceKey.VisitorPhone,
                        draft
                    ).fetchPreferences(false)

                    else -> {}
                }
                fragment.updateQueueBanner()
                fragment.sendContextMessage(draft, Message.Type.Text)
            } else {
                // Non-form text is sent as a reply carrying meta, which may be null.
                fragment.sendRespondedMessage(draft, repliedMessage = meta)
            }
        }
    }
}
