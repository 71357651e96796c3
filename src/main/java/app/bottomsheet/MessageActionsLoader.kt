/*
 * Works out which actions (edit, delete, retry, reply, copy) apply to the message held by the
 * dialog, based on the chat's state, the message's state and the flags given to the constructor.
 * The list is built on the calling coroutine. It then switches to the main thread, fills the
 * dialog's adapter and either shows the dialog or copies the text straight away. load is suspend
 * because of that switch. The dialog must already hold both the chat and the message.
 */
package app.bottomsheet

import android.view.View
import androidx.fragment.app.FragmentManager
import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.entities.MessageAction
import com.zoho.livechat.android.utils.LiveChatUtil
import extensions.isNotNullOrEmpty
import extensions.orFalse
import extensions.orZero
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MessageActionsLoader(
    private val dialog: MessageActionViewModel,
    private val canReply: Boolean,
    private val canEdit: Boolean,
    private val canDelete: Boolean,
    private val fragmentManager: FragmentManager,
    private val anchorView: View?
) {

    suspend fun load() {
        // Skips the work if the dialog is already showing or has no chat or message; the later
        // message!! calls depend on this check.
        if (dialog.isAdded || dialog.chat == null || dialog.message == null) {
            return
        }
        val actions = arrayListOf<MessageActionViewModel.ActionItem>()
        dialog.chat?.let { chat ->
            val isBotAttendedChat = chat.isBotAttender.orFalse()
            // A null chatLastInitiatedTime becomes 0, so any message with a positive serverTime
            // passes.
            val isLastMessage = chat.chatLastInitiatedTime.orZero() < dialog.message!!.serverTime
            // The message counts as the visitor's only if it is newer than the chat's last
            // initiated time and its sender equals the id from LiveChatUtil.getAnnonID().
            val isVisitorMessage = if (!isLastMessage || dialog.message!!.sender == null) false else dialog.message!!.sender == LiveChatUtil.getAnnonID()
            // Status 2 is an open chat
            val isEnabled = chat.status == 2 && dialog.message!!.uniqueID.isNotNullOrEmpty() && !isBotAttendedChat
            // Items follow the declaration order of MessageAction; entries not listed are ignored.
            for (action in MessageAction.entries) {
                when (action) {
                    MessageAction.Edit -> if (isEnabled && canEdit && isVisitorMessage && dialog.message!!.messageType.isEditable && dialog.message?.isDeleted != true) {
                        actions.add(
                            MessageActionViewModel.ActionItem.edit.copy(
                                message = dialog.message
                            )
                        )
                    }

                    // A message with status Failure can always be deleted, whatever the other
                    // conditions.
                    MessageAction.Delete -> if (((isEnabled && canDelete && isVisitorMessage && dialog.message!!.messageType.isDeletable && dialog.message?.isDeleted != true) || dialog.message!!.status == Message.Status.Failure)) {
                        actions.add(
                            MessageActionViewModel.ActionItem.delete.copy(
                                messageBodyResId = if (dialog.message?.isChainedMessage() == true && dialog.message?.extras?.chainedMessageIds?.size.orZero() > 1) {
                                    R.string.mobilisten_message_delete_all
                                } else {
                                    R.string.livechat_message_status_delete
                                },
                                message = dialog.message
                            )
                        )
                    }

                    // Chats with status 3 or 4 cannot resend messages
                    MessageAction.Retry -> if (dialog.message?.status != null && Message.Status.isFailed(dialog.message?.status!!) && chat.status != 4 && chat.status != 3) {
                        actions.add(
                            MessageActionViewModel.ActionItem.retry.copy(
                                messageBodyResId = if (dialog.message?.isChainedMessage() == true && dialog.message?.extras?.chainedMessageIds?.size.orZero() > 1) {
                                    R.string.mobilisten_message_resend_all
                                } else {
                                    R.string.livechat_message_status_resend
                                },
                                message = dialog.message
                            )
                        )
                    }

                    // Reply needs the chat to be enabled, but unlike edit and delete it does not
                    // require a visitor message.
                    MessageAction.Reply -> if (isEnabled && canReply && dialog.message?.isDeleted != true) {
                        actions.add(
                            MessageActionViewModel.ActionItem.reply.copy(
                                message = dialog.message
                            )
                        )
                    }

                    // Copy is offered when the message has text or a comment.
                    MessageAction.Copy -> if (dialog.message!!.content.isNotNullOrEmpty() || dialog.message!!.hasComment) {
                        actions.add(MessageActionViewModel.ActionItem.copy.copy(message = dialog.message))
                    }

                    else -> Unit
                }
            }
            // Adapter updates and showing the fragment must run on the main thread.
            withContext(Dispatchers.Main) {
                val adapter = dialog.adapter.value
                adapter.items = actions
                adapter.notifyDataSetChanged()
                // With no actions, nothing is shown and the keyboard stays as it is.
                if (actions.isNotEmpty()) {
                    // When Copy is the only action, the text is copied without showing the dialog.
                    // Empty content falls back to the comment.
                    if (actions.size == 1 && actions.first().action == MessageAction.Copy) {
                        (dialog.message?.content?.takeIf { it.isNotEmpty() } ?: dialog.message?.comment)?.let { LiveChatUtil.copyText(it) }
                    } else {
                        dialog.show(fragmentManager, "message_actions")
                    }
                    // Posting delays hiding the keyboard until the anchor view's queued work has
                    // run.
                    anchorView?.post {
                        LiveChatUtil.hideKeyboard(anchorView)
                    }
                }
            }
        }
    }
}
