/*
 * Any button press dismisses the dialog and opens the host's file chooser for the message given at
 * construction. The which argument is ignored.
 */
package chat.ui

import android.content.DialogInterface
import com.zoho.livechat.android.modules.messages.domain.entities.Message

internal class MessageActionClickListener(
    private val host: ChatFragment2,
    private val message: Message
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        host.openFileChooser(message)
    }
}
