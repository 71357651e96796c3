/*
 * Settles a pending send after a credit-card masking check. It hides the loading indicator and
 * shows the menu image. If allDataRemoved is true, it reports acceptance at once. Otherwise it
 * builds an alert dialog with AlertDialogHelper and keeps it in fragment.dialog2; that dialog's
 * buttons report true or false later through CardMaskAcceptListener and CardMaskDeclineListener.
 * The finally block always clears hasPendingSend.
 */
package chat.ui

import chat.dialog.AlertDialogHelper
import chat.util.show
import com.zoho.livechat.android.R

class CreditCardMaskJob(
    private val fragment: ChatFragment2,
    private val allDataRemoved: Boolean,
    private val callback: (String, Boolean) -> Unit,
    private val chatId: String,
) {
    suspend fun run() {
        try {
            fragment.chatViewHolder.loadingIndicator.hide()
            fragment.chatViewHolder.menuImage.show()
            // When this is true, the callback gets chatId and true at once with no dialog, which
            // is the same effect as pressing the accept button.
            if (allDataRemoved) {
                fragment.chatViewHolder.inputField.setText("")
                callback.invoke(chatId, true)
            } else {
                fragment.dialog2 =
                    AlertDialogHelper.createDialog(
                        context = fragment.context,
                        message = fragment.getString(R.string.livechat_gdpr_creditcardmask),
                        positiveButtonText = fragment.getString(R.string.livechat_gdpr_creditcardmask_ok),
                        positiveButtonListener =
                            CardMaskAcceptListener(
                                fragment,
                                callback,
                                chatId,
                            ),
                        negativeButtonText = fragment.getString(R.string.livechat_gdpr_creditcardmask_cancel),
                        negativeButtonListener =
                            CardMaskDeclineListener(
                                fragment,
                                callback,
                                chatId,
                            ),
                    )
            }
        } finally {
            // This runs even if the code above throws, so the pending-send flag does not outlive
            // this job.
            fragment.hasPendingSend = false
            // A null view means the fragment has no layout, so the input widgets are left alone
            // and only the flag is reset.
            if (fragment.view != null) {
                fragment.chatViewHolder.inputField.isEnabled = true
                fragment.updateSendButton(false)
            }
        }
    }
}
