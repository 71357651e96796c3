package cards

import com.zoho.livechat.android.modules.messages.domain.entities.Message

/** Stand-in for the live-chat SDK's card helper (the SDK's core is not in this tree): what a card message shows. */
object ChatCardUtil {
    /** The address of the image that [message]'s display card shows, if any. */
    @JvmStatic
    fun getDisplayCardImage(message: Message): String? = message.meta?.displayCard?.image
}
