/*
 * Swaps in a CommonEmojiTextView as the emoji text view of the parent floating reaction item. The
 * parent decides when to ask for it.
 */
package com.belrozo.videobox.confapp.meeting.reaction.floating

import android.content.Context
import android.util.AttributeSet
import com.belrozo.videobox.view.EmojiTextView
import us.zoom.component.businessline.meeting.feature.reaction.floating.view.ZmFloatingReactionItemView
import us.zoom.zmsg.view.emoji.CommonEmojiTextView

class ZmOldFloatingReactionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZmFloatingReactionItemView(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "ZmOldFloatingReactionItemView"
    }

    /**
     * Each call builds a new CommonEmojiTextView on the given context.
     */
    override fun getEmojiTextView(context: Context): EmojiTextView {
        return CommonEmojiTextView(context)
    }
}
