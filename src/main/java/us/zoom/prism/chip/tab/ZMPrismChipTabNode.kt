/*
 * Declares a chip node with no added behaviour, the only child type ZMPrismChipTabLayout accepts.
 */
package us.zoom.prism.chip.tab

import android.content.Context
import android.util.AttributeSet
import us.zoom.prism.chip.ZMPrismChipNode

class ZMPrismChipTabNode @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZMPrismChipNode(context, attrs, defStyleAttr)
