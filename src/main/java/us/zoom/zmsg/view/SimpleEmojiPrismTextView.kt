/*
 * Each text set on this view is first passed through EmojiFormatHelper.formatEmojis at the current
 * text size, with false as the last argument. While attached to a window, the view is registered
 * with EmojiLoadNotifier. When emojis finish loading, the listener formats the shown text again
 * with true. The listener reaches the view only through a weak reference.
 */
package us.zoom.zmsg.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.belrozo.videobox.emoji.EmojiFormatHelper
import com.belrozo.videobox.emoji.EmojiLoadNotifier
import java.lang.ref.WeakReference
import us.zoom.proguard.EmojiLoadListener
import us.zoom.uicommon.widget.view.EllipsisPrismTextView
import us.zoom.videomeetings.R

class SimpleEmojiPrismTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismTextViewStyle
) : EllipsisPrismTextView(context, attrs, defStyleAttr) {


    private val mEmojiListener = EmojiTextListener(this)

    override fun onAttachedToWindow() {
        EmojiLoadNotifier.addListener(mEmojiListener)
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        EmojiLoadNotifier.removeListener(mEmojiListener)
        super.onDetachedFromWindow()
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Text set from onEmojiLoaded also passes through here, so it is formatted once more with
        // false.
        super.setText(EmojiFormatHelper.formatEmojis(this.textSize, text, false), type)
    }

    class EmojiTextListener(textView: SimpleEmojiPrismTextView) : EmojiLoadListener {
        var mViewRef: WeakReference<SimpleEmojiPrismTextView>

        init {
            mViewRef = WeakReference(textView)
        }

        override fun onEmojiLoadStarted() {}
        override fun onEmojiLoadFailed() {}

        // Re-formats the current text once emojis are available.
        override fun onEmojiLoaded() {
            // Null once the view has been garbage collected, and then the callback does nothing.
            val view = mViewRef.get()
            if (view != null) {
                val text: CharSequence = view.text
                view.text = EmojiFormatHelper.formatEmojis(view.textSize, text, true)
            }
        }
    }
}
