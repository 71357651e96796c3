/*
 * Handles a dialog button by removing "is_from_start_chat" from the fragment's arguments. It then
 * restores the draft when there is no attachment container, or refreshes the send button when
 * there is one, and dismisses the dialog.
 */
package chat.ui

import android.content.DialogInterface

internal class StartChatDialogListener3(private val draft: String, private val fragment: ChatFragment2) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        val arguments = fragment.arguments
        // When the fragment has no arguments, the removal is skipped and the rest still runs.
        if (arguments != null) {
            arguments.remove("is_from_start_chat")
        }
        if (fragment.attachmentContainer == null) {
            val e = fragment.chatViewHolder.inputField
            fragment.setInputText(e, this.draft)
        } else {
            fragment.updateSendButton(false)
        }
        di.dismiss()
    }
}
