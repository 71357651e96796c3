/*
 * A linear layout that clips its children to its outline, so a rounded outline from its background
 * or style also rounds the content drawn inside it.
 */
package com.belrozo.videobox.view

import android.content.Context
import android.util.AttributeSet
import kotlin.jvm.JvmOverloads
import us.zoom.prism.layout.ZMPrismLinearLayout

class RoundedPrismLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ZMPrismLinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        clipToOutline = true
    }
}
