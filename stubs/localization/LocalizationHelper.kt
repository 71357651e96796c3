package localization

import android.text.Spannable
import android.text.SpannableString
import com.zoho.livechat.android.modules.messages.domain.entities.Message

/**
 * Stand-in for the live-chat SDK's text helper (the SDK's core is not in this tree): turns a text to
 * show into the spannable that the chat's views take. The SDK's translations are not in the tree, so
 * a text is shown as it is given.
 */
class LocalizationHelper private constructor() {
    fun toSpannable(displayText: Message.DisplayText?): Spannable? = displayText?.let { SpannableString(it.text) }

    fun applyFormatting(text: String?, style: Any?, plain: Boolean): CharSequence = SpannableString(text ?: "")

    companion object {
        private val instance = LocalizationHelper()

        @JvmStatic
        fun getInstance(): LocalizationHelper = instance
    }
}
