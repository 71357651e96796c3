/*
 * Clickable span that opens its URL through LiveChatUtil and draws it underlined in the theme
 * color taken from the fragment's context.
 */
package chat.ui

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.zoho.livechat.android.utils.LiveChatUtil
import app.livechat.tasks.ThemeUtils

internal class ThemedLinkSpan(
    private val url: String,
    private val fragment: ChatFragment2
) : ClickableSpan() {

    override fun onClick(textView: View) {
        LiveChatUtil.openUrl(url)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        // With no context, as when the fragment is not attached, no theme color can be read, so
        // black is used instead.
        if (fragment.context != null)
            textPaint.color = ThemeUtils.getThemeColor(fragment.context)
        else
            textPaint.color = Color.BLACK
        textPaint.isUnderlineText = true
    }
}
