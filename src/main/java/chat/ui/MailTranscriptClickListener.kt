/*
 * On click, asks the view model to mail the transcript for the chat's visitor id, or null when no
 * chat is set.
 */
package chat.ui

import android.content.DialogInterface

class MailTranscriptClickListener(private val fragment: ChatFragment2) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.chatViewModel.mailTranscript(
            fragment.chat?.visitorid
        )
    }
}
