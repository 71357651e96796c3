// Stand-in for the meeting SDK's dp extension (not in this tree): a context's dp to pixels, as DisplayUtils counts them.
package us.zoom

import android.content.Context
import us.zoom.proguard.DisplayUtils

fun Context.dpToPx(dp: Float): Int = DisplayUtils.dip2px(this, dp)
