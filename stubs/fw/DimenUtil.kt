package fw

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Stand-in for the live-chat SDK's dimension helper (the SDK's core is not in this tree).
 */
object DimenUtil {
    /** The given density-independent pixels in whole pixels of this device's display. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
