package us.zoom.prism.topbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import us.zoom.proguard.DensityHelper

/**
 * A custom behavior for the AppBarLayout in a Prism Top Bar.
 * This behavior extends AppBarLayout.Behavior to add custom scrolling logic:
 * If the AppBar's total scroll range is at most 2 dp, the AppBar does not scroll
 * while the target cannot scroll any further in the requested direction.
 */
class ZMPrismAppBarLayoutBehavior @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null,
) : AppBarLayout.Behavior(context, attrs) {

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int,
    ) {
        // Threshold of 2 dp in pixels. Ranges at or below this count as too small for the bar to
        // collapse.
        val thresholdPx = DensityHelper.dpToPx(target.context, 2f)

        // A bar with a real scroll range keeps the stock AppBarLayout behavior.
        if (child.totalScrollRange > thresholdPx) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
            return
        }

        // The target's edge is reached in the scroll direction (dy > 0 is an upward content
        // scroll). The bar must not take that scroll.
        if (
            (dy > 0 && !target.canScrollVertically(1)) ||
            (dy < 0 && !target.canScrollVertically(-1))
        ) {
            // Report nothing consumed and skip super, so the small app bar stays where it is.
            consumed[0] = 0
            consumed[1] = 0
            return
        }

        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
    }
}
