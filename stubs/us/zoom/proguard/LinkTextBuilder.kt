package us.zoom.proguard

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import us.zoom.videomeetings.R

/**
 * Stand-in for the meeting SDK's "learn more" link builder (not in this tree): the words
 * "Learn more", opening [url] when tapped; without an address they are plain text.
 */
object LinkTextBuilder {
    @JvmStatic
    fun buildLinkText(context: Context, url: String?): CharSequence {
        val text = SpannableString(context.getString(R.string.zm_learn_more_link_text))
        if (!url.isNullOrEmpty()) text.setSpan(URLSpan(url), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }
}
