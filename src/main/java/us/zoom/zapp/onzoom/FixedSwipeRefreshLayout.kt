/*
 * A SwipeRefreshLayout whose pull-to-refresh gesture can be turned off at any moment by a
 * caller-supplied predicate, checked on every intercepted touch.
 */
package us.zoom.zapp.onzoom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

public class FixedSwipeRefreshLayout : SwipeRefreshLayout {
    public constructor(context: Context) : super(context)
    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Defaults to always allowing refresh; assigning a new lambda takes effect on the next touch
     * with no further call.
     */
    public var canSwipeRefresh: () -> Boolean = { true }

    // Touch events are only intercepted while swipe refresh is allowed
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return canSwipeRefresh() && super.onInterceptTouchEvent(ev)
    }
}
