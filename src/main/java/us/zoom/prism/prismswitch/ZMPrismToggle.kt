/*
 * A switch that only reuses ZMPrismSwitch behaviour and defaults to the same style attribute.
 */
package us.zoom.prism.prismswitch

import android.content.Context
import android.util.AttributeSet
import us.zoom.videomeetings.R

class ZMPrismToggle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismSwitchStyle,
) : ZMPrismSwitch(context, attrs, defStyleAttr)
