/*
 * Button handler for the log request dialog: negative just dismisses, positive sends the log names
 * through the view model, then dismisses.
 */
package chat.ui

import android.content.DialogInterface

internal class LogSendClickListener(
    private val owner: ChatFragment2,
    private val requestedLogs: ArrayList<String>
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // -2 is the negative button, -1 the positive one
        when (which) {
            -2 -> {
                dialog?.dismiss()
            }
            -1 -> {
                val chat = owner.chat
                // Logs are sent only when visitorid and chid are both set, yet the dialog still
                // closes either way.
                if (chat?.visitorid != null && chat.chid != null) {
                    val chatViewModel = owner.chatViewModel
                    chatViewModel.sendLog(chat.visitorid!!, chat.convID, chat.chid!!, requestedLogs)
                }
                dialog?.dismiss()
            }
        }
    }
}
