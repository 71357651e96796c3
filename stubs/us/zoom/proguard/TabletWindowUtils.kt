package us.zoom.proguard

import android.app.Activity
import android.graphics.Point
import android.view.View

/**
 * Stand-in for the SDK's tablet window helper (not in this tree): where an activity's content area lies on the
 * screen, so a popup can span it.
 */
object TabletWindowUtils {
    /** The content view's place and size on the screen; the whole [displaySize] while it is not laid out. */
    @JvmStatic
    fun getContentBounds(activity: Activity, displaySize: Point): DisplayUtils.Bounds {
        val content = activity.findViewById<View>(android.R.id.content)
        if (content == null || content.width == 0) return DisplayUtils.Bounds(0, 0, displaySize.x, displaySize.y)
        val location = IntArray(2)
        content.getLocationOnScreen(location)
        return DisplayUtils.Bounds(location[0], location[1], content.width, content.height)
    }
}
