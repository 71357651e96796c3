package us.zoom.proguard

import android.content.res.Resources
import kotlin.math.roundToInt

/** Stand-in for the SDK's dp extension (not in this tree): this many dp in pixels at the display's density. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()
