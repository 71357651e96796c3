/*
 * Shows a large toast made of an optional icon and a message whose links respond to taps through
 * LinkMovementMethod. With accessibility enabled, setMessage strips the links from a spannable
 * message. If there was exactly one link, the whole content view runs it and takes focus in place
 * of the message. removeFromParent detaches the view from a ViewGroup parent.
 */
package us.zoom.uicommon.widget

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import us.zoom.proguard.AccessibilityUtils
import us.zoom.videomeetings.R

internal class ZMBigToastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val iconView: ImageView
    private val messageView: TextView

    val contentView: View

    init {
        LayoutInflater.from(context).inflate(R.layout.zm_big_toast, this)
        contentView = findViewById(R.id.contentView)
        iconView = findViewById(R.id.imgIcon)
        messageView = findViewById<TextView>(R.id.tvMessage).also {
            it.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun setIconRes(@DrawableRes iconRes: Int) {
        // -1 means no icon and hides the image; any other id is set and shown.
        if (iconRes == -1) {
            iconView.isVisible = false
        } else {
            iconView.setImageResource(iconRes)
            iconView.isVisible = true
        }
    }

    fun setMessage(message: CharSequence) {
        // A plain CharSequence has no spans to strip, so it is shown unchanged even with
        // accessibility on.
        if (AccessibilityUtils.isAccessibilityEnabled(context) && message is Spannable) {
            val clickableSpans = message.getSpans(0, message.length, ClickableSpan::class.java)
            // With zero or several links the content view gets no click handler, yet all links are
            // still stripped below.
            if (clickableSpans.size == 1) {
                contentView.setOnClickListener { clickableSpans[0].onClick(messageView) }
            }
            // drop the clickable spans from the message
            clickableSpans.forEach { message.removeSpan(it) }
            messageView.isFocusable = false
            messageView.isFocusableInTouchMode = false
            // the content view takes focus instead of the message view
            contentView.isFocusable = true
            contentView.isFocusableInTouchMode = true
        }
        // removeSpan changed the caller's Spannable itself, not a copy.
        messageView.text = message
    }

    fun removeFromParent() {
        parent.let { toastRootView ->
            (toastRootView as? ViewGroup)?.removeView(this)
        }
    }
}
