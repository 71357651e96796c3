/*
 * Opens the feedback dialog for a message that carries a rating attachment, using the fragment's
 * view context, its chat and the rating as an integer.
 */
package chat.ui

import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.CoroutineScope

internal class FeedbackDialogCoroutine(
    private val message: Message,
    private val fragment: ChatFragment2
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // A message with no attachment, or an attachment with no rating, ends here without a
        // dialog.
        if (message.attachment?.rating == null) {
            return
        }

        val isFeedbackExpired = fragment.chatViewModel.isFeedbackExpired()

        // Only an explicit true skips the dialog; false or null still lets it show.
        if (isFeedbackExpired == true) {
            return
        }

        // Show feedback dialog
        LiveChatUtil.showFeedbackDialog(
            fragment.view?.context,
            fragment.chat,
            message.attachment.rating.toInt()
        )
    }
}
