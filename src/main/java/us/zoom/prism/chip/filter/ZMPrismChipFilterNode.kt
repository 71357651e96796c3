/*
 * A chip node type with no behaviour of its own, which ZMPrismChipFilterLayout.addChipView
 * requires.
 */
package us.zoom.prism.chip.filter

import android.content.Context
import android.util.AttributeSet
import us.zoom.prism.chip.ZMPrismChipNode

class ZMPrismChipFilterNode @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ZMPrismChipNode(
    context,
    attrs,
    defStyleAttr
)
