/*
 * Handles the dialog button that sends the stored message. It first hides the attachment container
 * and records GDPR consent. It then calls sendMessage when the Chat brand component is enabled and
 * the department's form messages are not all received, and calls sendQuestion otherwise.
 */
package chat.ui

import android.content.DialogInterface
import brand.BrandFeatures
import chat.util.hide
import com.zoho.livechat.android.modules.brand.domain.entities.BrandComponent

class SendPendingMessageListener(
    private val message: String,
    private val fragment: ChatFragment2,
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialogInterface: DialogInterface,
        i: Int,
    ) {
        fragment.attachmentContainer.hide()
        fragment.setGdprConsent()
        if (BrandFeatures.isEnabled(BrandComponent.Chat) &&
            !fragment.chatViewModel.isAllFormMessagesReceived(fragment.chat?.deptid)
        ) {
            fragment.sendMessage(message)
        } else {
            fragment.sendQuestion(message)
        }
    }
}
