/*
 * Dismisses the dialog and opens the fragment's file chooser for the stored message, whichever
 * button was pressed.
 */
package chat.ui

import android.content.DialogInterface
import com.zoho.livechat.android.modules.messages.domain.entities.Message

class MessageDialogClickListener(
    private val fragment: ChatFragment2,
    private val message: Message

) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        fragment.openFileChooser(message)
    }
}
