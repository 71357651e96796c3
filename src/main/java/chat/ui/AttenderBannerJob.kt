/*
 * Posts a connected-operator message for the chat's attender and, when a banner is wanted, shows
 * the empty-state banner for a fixed time. run takes the name from the constructor argument or,
 * failing that, from the fragment's current chat, builds the message on the IO dispatcher and
 * hands it to the view holder. While the banner is up, fragment.isFirstLoad stays true, so a run
 * that starts in that window takes the first branch and only posts the message.
 */
package chat.ui

import android.view.View
import utils.AcknowledgementCodec
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AttenderBannerJob(
    private val fragment: ChatFragment2,
    private val showBanner: Boolean,
    private val attenderName: String?,
) {
    suspend fun run() {
        if (fragment.isFirstLoad) {
            // If neither source has a name, the run ends here without posting anything or touching
            // the banner.
            val name = attenderName ?: fragment.chat?.attenderName ?: return
            val message =
                withContext(Dispatchers.IO) { AttenderNameMessageFactory(name).create() }
            fragment.chatViewHolder.showConnectedOperatorMessage(message)
            return
        }
        // When no banner is wanted, the layout is hidden, even if an earlier run left it visible.
        if (!showBanner) {
            fragment.chatViewHolder.emptyStateLayout.visibility = View.GONE
            return
        }
        val emptyStateLayout = fragment.chatViewHolder.emptyStateLayout

        (attenderName ?: fragment.chat?.attenderName)?.let {
            val message = withContext(Dispatchers.IO) { AttenderMessageFactory(it).create() }
            fragment.chatViewHolder.showConnectedOperatorMessage(message)
        }

        // This is set before the banner appears and cleared only after the 4000 ms display plus
        // the 300 ms slide-out end.
        fragment.isFirstLoad = true
        emptyStateLayout.visibility = View.VISIBLE
        fragment.handler?.let { emptyStateLayout.startAnimation(it) }
        // Keep the banner shown, then slide it out before hiding it.
        delay(4000)
        fragment.slideUpAnimation?.let { emptyStateLayout.startAnimation(it) }
        // This gives the slide-up animation 300 ms to play before the view is hidden.
        delay(300)
        emptyStateLayout.visibility = View.GONE
        fragment.isFirstLoad = false
    }

    /**
     * Builds a Message.b_2 from the name and its AcknowledgementCodec encoding, on whatever
     * dispatcher the caller uses.
     */
    private class AttenderMessageFactory(private val attenderName: String) {
        suspend fun create(): Message.b_2 {
            val name = attenderName
            return Message.b_2(
                name,
                AcknowledgementCodec.encode(name),
            )
        }
    }

    private class AttenderNameMessageFactory(private val attenderName: String) {
        suspend fun create(): Message.b_2 {
            val name = attenderName
            return Message.b_2(
                name,
                AcknowledgementCodec.encode(name),
            )
        }
    }
}
