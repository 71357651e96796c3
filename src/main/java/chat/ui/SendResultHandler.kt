/*
 * Serves as a Boolean result callback for one message. On success it marks that message
 * highlighted and scrolls to it; on failure it hides the dim background and shows a generic
 * failure toast.
 */
package chat.ui

import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.MobilistenUtil
import util.SalesIQUtil

internal class SendResultHandler(private val fragment: ChatFragment2, private val message: Message) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            fragment.highlightedMessage = this.message
            fragment.scrollToMessage(this.message)
            // Returning here means the dim background is left as it is on success.
            return
        }
        SalesIQUtil.hide(fragment.dimBackgroundView)
        MobilistenUtil.showToast(com.zoho.livechat.android.R.string.mobilisten_general_failure_error)
    }
}
