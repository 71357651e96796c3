package us.zoom.proguard

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/** Stand-in for the AI companion's usage tracker (not in this tree): a dialog's choices, logged; a link's text shown. */
object AICPlusTracker {
    /** Shows [text] in [textView] as one link to [link], opened from [activity]. */
    @JvmStatic
    fun setHtmlText(activity: Activity?, text: String?, link: String?, textView: TextView) {
        val shown = SpannableString(text.orEmpty())
        shown.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ActivityLauncher2.startActivity(activity ?: return, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            }
        }, 0, shown.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = shown
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    @JvmStatic
    fun onStopClicked(tag: String) {
        Logger4.i("AICPlusTracker", "stop clicked in $tag")
    }
}
