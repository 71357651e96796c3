/*
 * After confirmation, records GDPR consent, then resends the text as a reply when a responded
 * message exists or as a plain question otherwise. It then refreshes the queue banner.
 */
package chat.ui

import android.content.DialogInterface
import com.zoho.livechat.android.modules.messages.domain.entities.Message

class ResendMessageClickListener(
    private val fragment: ChatFragment2,
    private val respondedMessage: Message.RespondedMessage?,
    private val message: String
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.setGdprConsent()
        if (respondedMessage != null) {
            fragment.sendReplyMessage(message, respondedMessage)
        } else {
            fragment.sendQuestion(null, message)
        }
        fragment.updateQueueBanner()
    }
}
