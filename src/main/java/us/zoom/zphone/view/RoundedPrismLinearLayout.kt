/*
 * Extends the prism linear layout and turns on outline clipping at construction, so its content is
 * drawn only inside the view's outline.
 */
package us.zoom.zphone.view

import android.content.Context
import android.util.AttributeSet
import us.zoom.prism.layout.ZMPrismLinearLayout

class RoundedPrismLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ZMPrismLinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        // Enable clipping to outline
        clipToOutline = true
    }
}
