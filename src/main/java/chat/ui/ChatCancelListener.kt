package chat.ui

import android.content.DialogInterface

/**
 * Runs when the dialog is cancelled.
 *
 * Restores the pending message back into the input field
 * if no attachment container is active.
 */
class ChatCancelListener(
    private val pendingText: String,
    private val fragment: ChatFragment2
): DialogInterface.OnCancelListener {
    /**
     * Skipped while an attachment container exists; the input field is then left unchanged.
     */
    override fun onCancel(dialog: DialogInterface?) {
        if (fragment.attachmentContainer == null) {
            fragment.setInputText(fragment.chatViewHolder.inputField, pendingText)
        }
    }
}
