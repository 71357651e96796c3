/*
 * Clickable span that opens its URL through LiveChatUtil and draws it underlined in the theme
 * color, falling back to black when the fragment has no context.
 */
package chat.ui

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.zoho.livechat.android.utils.LiveChatUtil
import app.livechat.tasks.ThemeUtils

internal class ThemedDsLinkSpan(
    private val url: String,
    private val fragment: ChatFragment2
) : ClickableSpan() {

    override fun onClick(textView: View) {
        LiveChatUtil.openUrl(url)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // fragment.context is null while the fragment is not attached, which is why black is the
        // fallback.
        if(fragment.context != null)
            ds.color = ThemeUtils.getThemeColor(fragment.context)
        else
            ds.color = Color.BLACK
        ds.isUnderlineText = true
    }
}
