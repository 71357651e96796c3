/*
 * Snaps a RecyclerView item so its start edge lines up with the list's leading padding, rather
 * than centering it as PagerSnapHelper does. Only the distance calculation is overridden.
 */
package app.list

import android.view.View
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

class EdgeSnapHelper : PagerSnapHelper() {

    /**
     * Cached per axis and rebuilt when the layout manager changes, because each helper is bound to
     * one layout manager.
     */
    private var verticalHelper: OrientationHelper? = null
    private var horizontalHelper: OrientationHelper? = null

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray? {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            if (horizontalHelper == null || horizontalHelper!!.layoutManager != layoutManager) {
                horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
            }
            // Example: an item starting at 120 px with 16 px left padding scrolls 104 px.
            out[0] = horizontalHelper!!.getDecoratedStart(targetView) - layoutManager.paddingLeft
        } else out[0] = 0

        if (layoutManager.canScrollVertically()) {
            if (verticalHelper == null || verticalHelper!!.layoutManager != layoutManager) {
                verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
            }
            out[1] = verticalHelper!!.getDecoratedStart(targetView) - layoutManager.paddingTop
        } else out[1] = 0
        return out
    }
}
