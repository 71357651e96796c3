/*
 * A base ViewGroup that passes its XML attributes and default style attribute to a
 * BackgroundHelper at construction, and sends background resource changes through that helper.
 */
package us.zoom.prism.baseview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import us.zoom.proguard.BackgroundHelper

/**
 * Abstract because ViewGroup leaves onLayout to subclasses.
 */
abstract class ZMPrismViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ViewGroup(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {

    private val styleDelegate = BackgroundHelper(this)

    init {
        styleDelegate.applyAttributes(attrs, defStyleAttr)
    }

    /**
     * The superclass method is not called; the helper alone handles the resource id.
     */
    override fun setBackgroundResource(resId: Int) {
        styleDelegate.setBackgroundResource(resId)
    }
}
