/*
 * When the user confirms, this sets the constructor's chat to status 7 with an empty question,
 * syncs the fragment's current chat through CursorUtility, and then dismisses the dialog.
 */
package chat.ui

import android.content.DialogInterface
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.provider.CursorUtility

class EndChatConfirmListener(
    private val chat: SalesIQChat?,
    private val fragment: ChatFragment2,
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialogInterface: DialogInterface,
        i: Int,
    ) {
        chat?.status = 7
        chat?.question = ""
        CursorUtility.syncConversation(fragment.chat)
        dialogInterface.dismiss()
    }
}
