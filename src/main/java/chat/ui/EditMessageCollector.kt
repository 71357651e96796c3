/*
 * Watches the view model's current edit message, skips the value present at subscription, and
 * reacts to each later change in the chat input area. collectLatest hands each message to
 * EditMessageHandler and cancels a call that is still running when a newer value arrives. Every
 * change first refreshes the send button, passing false, and the attach button. Only a null
 * message goes on to hide the divider, set the chat view height percent to zero and reset the
 * input text.
 */
package chat.ui

import com.zoho.livechat.android.modules.messages.domain.entities.Message

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import uiutils.CardBackgroundUtil

class EditMessageCollector(
    private val chatFragment: ChatFragment2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Skip the current value and react only to later changes
        chatFragment.chatViewModel.currentEditMessage.drop(1).collectLatest(
            EditMessageHandler(chatFragment)
        )
    }

    class EditMessageHandler(
        private val chatFragment: ChatFragment2
    ) : suspend (Message?) -> Unit {
        override suspend fun invoke(message: Message?) {
            chatFragment.updateSendButton(false)
            chatFragment.updateAttachButton()
            if (message == null) {
                val holder = chatFragment.chatViewHolder
                CardBackgroundUtil.hide(holder.divider)
                chatFragment.setChatViewHeightPercent(0.0f)
                val value = chatFragment.chatViewModel.originalMessageContent.value
                // Non-empty saved original text goes back into the input, with the caret placed at
                // its end.
                if (value != null && value.length != 0) {
                    // Restore the text that was in the input before editing started
                    val inputField = chatFragment.chatViewHolder.inputField
                    inputField.setText(chatFragment.chatViewModel.originalMessageContent.value.toString())
                    inputField.setSelection(inputField.length())
                } else {
                    val chat = chatFragment.chat
                    // With no saved text, the input is cleared only when a chat exists and its
                    // status is 2.
                    if (chat != null && chat.status == 2) {
                        chatFragment.chatViewHolder.inputField.setText(null)
                    }
                }
            }
        }
    }
}
