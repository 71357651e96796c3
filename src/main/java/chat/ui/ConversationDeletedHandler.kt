/*
 * Shows a non-cancelable alert when the error code means the conversation ID is invalid. Before
 * showing it, the fragment's chat is given status 4. The OK button and the dismissal are each
 * wired to a listener built from the fragment.
 */
package chat.ui

import com.zoho.livechat.android.R
import com.zoho.livechat.android.constants.SalesIQConstants
import com.zoho.livechat.android.utils.LiveChatUtil
import dialogs.AlertDialogFactory

internal class ConversationDeletedHandler(
    private val errorCode: Int,
    private val chatFragment: ChatFragment2
) {

    suspend fun run() {
        // Both texts stay empty for any other error code, so the check below skips the dialog
        // entirely.
        var message = ""
        var positiveBtnText = ""
        if (errorCode == SalesIQConstants.Error.Codes.INVALID_CONVERSATION_ID.code) {
            message = chatFragment.getString(R.string.mobilisten_conversation_deleted)
            positiveBtnText = chatFragment.getString(R.string.mobilisten_common_okay)
            chatFragment.chat?.status = 4
        }
        if (message.isNotEmpty() && positiveBtnText.isNotEmpty()) {
            // The keyboard is hidden only while the fragment still has a view.
            if (chatFragment.view != null) {
                LiveChatUtil.hideKeyboard(chatFragment.view)
            }
            val positiveClickListener = FinishActivityListener(chatFragment)
            val listener = FinishOnDismissListener(chatFragment)
            AlertDialogFactory.showAlertDialog(
                chatFragment.context,
                null,
                message,
                positiveBtnText,
                positiveClickListener,
                null,
                null,
                null,
                null,
                null,
                listener,
                false
            )
        }
    }
}
