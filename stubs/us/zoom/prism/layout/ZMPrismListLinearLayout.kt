package us.zoom.prism.layout

import android.content.Context
import android.util.AttributeSet
import us.zoom.videomeetings.R

/** Stand-in for the meeting SDK's prism list layout (not in this tree): a plain ZMPrismLinearLayout, so that its subclasses build and inflate. */
open class ZMPrismListLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismLinearLayoutStyle,
    defStyleRes: Int = 0,
) : ZMPrismLinearLayout(context, attrs, defStyleAttr, defStyleRes)
