/*
 * Abstract View that reads an ID and text from its XML attributes once, at construction. chipId
 * defaults to -1 and text is null when the attribute is absent, and the typed array is recycled
 * after reading.
 */
package us.zoom.prism.chip

import android.content.Context
import android.util.AttributeSet
import android.view.View
import us.zoom.videomeetings.R

abstract class ZMPrismChipNode @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    val chipId: Int

    val text: CharSequence?

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ZMPrismChipNode, 0, 0)
        chipId = array.getInt(R.styleable.ZMPrismChipNode_prismId, -1)
        text = array.getString(R.styleable.ZMPrismChipNode_android_text)
        array.recycle()
    }
}
