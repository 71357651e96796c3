/*
 * Span that opens its URL through LiveChatUtil when tapped and draws the text underlined in the
 * app theme color.
 */
package chat.ui

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.zoho.livechat.android.utils.LiveChatUtil
import app.livechat.tasks.ThemeUtils

internal class ThemedUrlSpan (
    private val url: String,
    private val fragment: ChatFragment2
) : ClickableSpan() {

    override fun onClick(textView: View) {
        LiveChatUtil.openUrl(url)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        // The theme lookup needs a context; while the fragment is detached, the text falls back to
        // black.
        if(fragment.context != null)
            textPaint.color = ThemeUtils.getThemeColor(fragment.context)
        else
            textPaint.color = Color.BLACK
        textPaint.isUnderlineText = true
    }
}
