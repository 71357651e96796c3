/*
 * When the dialog is cancelled and no attachment container exists, puts the saved text back into
 * the input field.
 */
package chat.ui

import android.content.DialogInterface

class MessageEditCancelListener(
    val text: String,
    val fragment: ChatFragment2
) : DialogInterface.OnCancelListener {


    override fun onCancel(dialog: DialogInterface?) {
        if (fragment.attachmentContainer == null)
            fragment.setInputText(fragment.chatViewHolder.inputField, text)
    }
}
