/*
 * A View used only as an attribute holder: it reads an item id, label text and icon resource from
 * XML once at construction, and these values stay fixed afterwards.
 */
package us.zoom.prism.navigationbar

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import us.zoom.videomeetings.R

class ZMPrismNavigationNode @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    val itemId: Int
    val text: CharSequence?
    val iconRes: Int

    init {
        val attributes: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ZMPrismNavigationNode, 0, 0)

        // Missing attributes fall back to -1 for the id, null for the text and 0 for the icon.
        // recycle runs only after all three reads.
        itemId = attributes.getInt(R.styleable.ZMPrismNavigationNode_prismId, -1)
        text = attributes.getString(R.styleable.ZMPrismNavigationNode_android_text)
        iconRes = attributes.getResourceId(R.styleable.ZMPrismNavigationNode_prismIcon, 0)
        attributes.recycle()
    }
}
