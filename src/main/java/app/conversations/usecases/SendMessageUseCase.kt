/*
 * Starts a conversation through the repository, then updates the shared CallState singleton for
 * audio conversations according to the outcome. Every argument, including the optional message and
 * callbacks, goes to startConversation unchanged. When an audio conversation succeeds and the SDK
 * call-screen flag is set, the outgoing-audio UI media action is dispatched and the flag is
 * cleared. When an audio conversation fails, the call is marked not started and the flag is
 * cleared. The repository's result is returned as it is.
 */
package app.conversations.usecases

import app.chat.result.LiveChatResult
import app.livechat.tasks.CallState
import callbacks.ConversationCallback
import com.zoho.livechat.android.modules.calls.domain.entities.MediaAction
import com.zoho.livechat.android.modules.conversations.domain.entities.ConversationType
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import data.ConversationRepositoryImpl
import app.chatstart.ConversationRepository
import livechat.di.CallManager

internal class SendMessageUseCase(conversationsRepository: ConversationRepositoryImpl) {
    private val repository: ConversationRepository = conversationsRepository

    suspend fun sendMessage(
        chatID: String,
        departmentID: String,
        botId: String,
        conversationType: ConversationType,
        isNewChat: Boolean,
        isStarterEntity: Boolean,
        attender: String,
        email: String,
        id: String,
        message: Message? = null,
        onConversationInit: ConversationCallback? = null,
        onFailure: (() -> Unit)? = null
    ): LiveChatResult<Unit> {
        val result = repository.startConversation(
            chatID = chatID,
            departmentID = departmentID,
            botId = botId,
            conversationType = conversationType,
            isNewChat = isNewChat,
            isStarterEntity = isStarterEntity,
            attender = attender,
            email = email,
            id = id,
            message = message,
            onConversationInit = onConversationInit,
            onFailure = onFailure
        )

        // Update call state for audio conversations
        if (result.isSuccess) {
            val unit = result.value as Unit
            CallState.getInstance().let {
                if (conversationType == ConversationType.Audio) {
                    if (it.isOnlyShowSDKCallScreen) {
                        CallManager.dispatchMediaAction(MediaAction.AudioOutgoingUIShown)
                        // The flag is cleared after dispatch, so a later success sends the action
                        // again only if the flag has been set anew.
                        it.isOnlyShowSDKCallScreen = false
                    }
                }
            }
        }

        if (!result.isSuccess) {
            result.error as? LiveChatResult.ApiErrorInfo
            CallState.getInstance().let {
                if (conversationType == ConversationType.Audio) {
                    // Both updates run for any failure of an audio conversation, whatever the
                    // error. Non-audio failures leave CallState as it was.
                    it.setCallStarted(false)
                    it.isOnlyShowSDKCallScreen = false
                }
            }
        }
        
        return result
    }
}
