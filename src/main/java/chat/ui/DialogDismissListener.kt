/*
 * Each dismissal forwards to the host's onActivityResult with request 305, result code 0 and no
 * data.
 */
package chat.ui

import android.content.DialogInterface

internal class DialogDismissListener(private val host: ChatFragment2) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        host.onActivityResult(305, 0, null)
    }
}
