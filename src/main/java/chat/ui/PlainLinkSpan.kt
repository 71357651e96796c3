/*
 * Clickable text span that opens its URL through LiveChatUtil and always draws as black,
 * underlined text.
 */
package chat.ui

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.zoho.livechat.android.utils.LiveChatUtil

internal class PlainLinkSpan(private val url: String) : ClickableSpan() {

    override fun onClick(textView: View) {
        LiveChatUtil.openUrl(url)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        // Set after the super call, so it overrides the default link color.
        textPaint.color = Color.BLACK
        textPaint.isUnderlineText = true
    }
}
