/*
 * Decides how a pending chat starts once the input field is cleared. It picks a message: the one
 * passed in, else the stored question, else the first message. If the department is offline and a
 * waiting time is set, the chat is closed as missed. If a department is set, the conversation
 * starts directly. Otherwise it goes through the form message, syncing the form configuration
 * first when none is loaded. Every path ends in a call back into the fragment or its view model.
 */
package chat.ui

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.brand.domain.entities.BrandComponent
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.LiveChatUtil
import extensions.orFalse
import brand.BrandFeatures
import app.di.Dependencies
import app.livechat.tasks.DepartmentLookup

internal class ChatStartCoroutine(
    private val chatFragment: ChatFragment2,
    private val chat: SalesIQChat?,
    private val initialMessage: Message?,
    private val shouldAddMessage: Boolean
) {
    suspend fun run() {
        // The input is cleared even when chat is null, because the null check comes after this
        // line.
        chatFragment.chatViewHolder.inputField.setText("")
        chat ?: return

        var messageForData = initialMessage
        val department = DepartmentLookup.findDepartmentById(chat.deptid)

        // Fallback order is the constructor message, then the stored question for this chid, then
        // the first message. If all three are null, only the forced missed-chat exit below can
        // still act.
        if (messageForData == null) {
            messageForData = chatFragment.chatViewModel.getQuestion(chat.chid)
        }
        if (messageForData == null) {
            messageForData = chatFragment.chatViewModel.getFirstMessage(null, chat.chid)
        }

        // An unknown department or an isOnline of null counts as online, and only an explicit
        // false marks it offline. For example, isOnline false with a waiting time of 30 takes the
        // missed-chat path.
        val isDeptOnline = department == null || department.isOnline != false
        val shouldForceReopen =
            !isDeptOnline && LiveChatUtil.getChatWaitingTime() > 0

        if (shouldForceReopen) {
            // The message is added only when it is both requested and present, and this happens
            // before the missed chat is left.
            if (shouldAddMessage && messageForData != null) {
                chatFragment.chatViewModel.addMessage(messageForData)
            }
            LiveChatUtil.setFormContextCompleted()
            chatFragment.leaveMissedChat(chat.chid)
            return
        }

        if (messageForData == null) {
            return
        }

        // Direct start scenario (department ID and message exist)
        if (chat.deptid != null) {
            // A last message with Failure status blocks the start, while a null last message lets
            // it through.
            val lastMessage = chatFragment.chatViewModel.getLastMessage(null, chat.chid)
            if (lastMessage?.status != Message.Status.Failure) {
                LiveChatUtil.setFormContextCompleted()
                ChatFragment2.startChatConversation(chat, chatFragment)
            }
            return
        }

        // With no department, an already loaded form message lets the form flow continue at once.
        if (chatFragment.chatViewModel.currentFormMessage != null) {
            if (shouldAddMessage) {
                chatFragment.chatViewModel.addMessage(messageForData)
            }
            chatFragment.sendFormMessage(chat.isTriggeredChat)
        } else if (BrandFeatures.isComponentEnabled(BrandComponent.Chat)) {
            // The triggered flag is read from the fragment's chat and defaults to false when that
            // chat is absent. The callback does nothing if no form message is loaded after the
            // sync.
            LiveChatUtil.syncFormConfiguration(chatFragment.chat?.isTriggeredChat.orFalse()) {
                chatFragment.chatViewModel.currentFormMessage?.let {
                    // A form message matching this conversation ID starts the chat directly, and
                    // the message is added with the blocking variant before that start call.
                    if (Form.Message.matchesConversation(it, chatFragment.chat?.convID)) {
                        if (shouldAddMessage) {
                            chatFragment.chatViewModel.addMessageBlocking(messageForData)
                        }
                        ChatFragment2.startChatConversation(chat, chatFragment)
                    } else {
                        val channel = Dependencies.getCurrentChannel()
                        // A channel whose form type is Conversation sends the message as a
                        // question. Any other form type, or a missing channel, sends the form
                        // message instead.
                        if (channel?.formType == Form.Type.Conversation) {
                            chatFragment.sendQuestionMessage(messageForData)
                        } else {
                            chatFragment.sendFormMessage(chat.isTriggeredChat)
                        }
                    }
                }
            }
        }
    }

}
