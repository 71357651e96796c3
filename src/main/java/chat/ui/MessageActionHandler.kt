/*
 * Dispatches a message action chosen in the action sheet to the chat fragment: copy, edit or
 * reply, a confirmed delete, or retry. The class is itself a (MessageOperationData) -> Unit, so it
 * can be passed wherever a plain callback is expected.
 */
package chat.ui

import app.bottomsheet.MessageActionViewModel.MessageOperationData
import dialogs.AlertDialogFactory
import extensions.isNotNullOrEmpty
import app.livechat.tasks.ThemeUtils
import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.messages.domain.entities.MessageAction
import com.zoho.livechat.android.utils.LiveChatUtil

class MessageActionHandler(
    private val fragment: ChatFragment2
) : (MessageOperationData) -> Unit {

    override fun invoke(messageOperationData: MessageOperationData) {
        val message = messageOperationData.message
        when (val action = messageOperationData.action) {
            // Copy falls back to comment when content is null or empty. Nothing is copied if both are null.
            MessageAction.Copy -> {
                (message?.content?.takeIf { it.isNotEmpty() } ?: message?.comment)?.let { LiveChatUtil.copyText(it) }
            }
            MessageAction.Edit, MessageAction.Reply -> {
                fragment.bindMessageView(messageOperationData)
            }
            MessageAction.Delete -> {
                // The dialog is shown only while the fragment is attached to an activity, and the
                // returned dialog is kept in fragment.dialog.
                if (fragment.activity != null) {
                    fragment.dialog = AlertDialogFactory.showAlertDialog(
                        fragment.requireActivity(),
                        fragment.getString(R.string.mobilisten_delete_message_alert_dialog_title),
                        fragment.getString(
                            if (message?.uniqueID.isNotNullOrEmpty()) R.string.mobilisten_delete_message_alert_dialog_message else R.string.mobilisten_delete_local_message_alert_dialog_message
                        ),
                        fragment.getString(R.string.mobilisten_delete_message_alert_dialog_positive_button),
                        DeleteMessageClickListener(messageOperationData, fragment),
                        ThemeUtils.resolveColor(
                            R.attr.siq_chillie_red, fragment.requireActivity()
                        ),
                        fragment.getString(R.string.mobilisten_delete_message_alert_dialog_negative_button),
                        CloseDialogListener()
                    )
                }
            }
            MessageAction.Retry -> {
                // Retry does nothing when the operation carries no message.
                if (message != null) {
                    fragment.resendMessage(message)
                }
            }
            else -> {
                LiveChatUtil.log("Unhandled message action: $action")
            }
        }
    }
}
