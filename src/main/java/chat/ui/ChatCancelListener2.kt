package chat.ui

import android.content.DialogInterface

import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.provider.ZohoLDContract

/**
 * Called when the dialog is cancelled.
 * Restores the input text and either clears the chat question
 * or deletes the stored chat, depending on the chat status.
 */
class ChatCancelListener2(
    private val fragment: ChatFragment2
) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface?) {
        // Puts the question back only when there is no attachment and input is disallowed.
        if (fragment.attachmentContainer == null && !fragment.isInputAllowed()) {
            fragment.setInputText(fragment.chatViewHolder.inputField, fragment.chat?.question)
        }
        // Status 5 or 6 keeps the stored chat and only clears its question; any other status
        // deletes it.
        if (fragment.chat?.status == 6 || fragment.chat?.status == 5) {
            fragment.chat?.question = ""
        } else {
            fragment.updateSendButton(false)
            val contentResolver = fragment.activity?.contentResolver
            contentResolver?.let {
                CursorUtility.delete(
                    it,
                    ZohoLDContract.Conversations.CONTENT_URI,
                    "CHATID=?",
                    arrayOf(fragment.chat?.chid)
                )
            }
            // Cleared after the delete, which still needs the chid.
            fragment.chat = null
        }
    }
}
