/*
 * When the edit dialog is cancelled, puts the original text back into the input field unless an
 * attachment container is present.
 */
package chat.ui

import android.content.DialogInterface

class EditMessageCancelListener(
    private val message: String,
    private val fragment: ChatFragment2,
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        if (fragment.attachmentContainer == null) {
            fragment.setInputText(fragment.chatViewHolder.inputField, message)
        }
    }
}
