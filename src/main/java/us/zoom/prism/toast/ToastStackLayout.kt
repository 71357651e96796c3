/*
 * Lifts tracked views above the bottom toast stack so the toasts don't cover them. updateLayout
 * measures the stack height from the toast views the given manager still queues. It then finds the
 * screen rectangle those visible toasts cover, animates each overlapping tracked view up by that
 * height, and animates every other tracked view back to zero. Tracked views are held weakly and
 * pruned when found cleared. runningAnimators maps each view to its single in-flight animator, and
 * AnimatorCleanupListener empties that map. clearView stops adjusting a view and resets it at
 * once.
 */
package us.zoom.prism.toast

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import java.lang.ref.WeakReference
import us.zoom.videomeetings.R

/**
 * ToastStackLayout
 *
 * Purpose:
 * - Moves tracked views up so they are not overlapped by the stacked bottom toasts.
 */
internal object ToastStackLayout {

    private const val ANIMATION_DURATION_MS = 200L

    /**
     * Weak references, so tracking does not keep views alive; cleared entries are dropped lazily
     * in clearView and applyOffset.
     */
    private val trackedViews = ArrayList<WeakReference<View>>()
    /**
     * Holds at most one animator per view; entries leave through AnimatorCleanupListener or when a
     * new animation replaces them.
     */
    internal val runningAnimators = mutableMapOf<View, Animator>()

    @JvmStatic
    fun track(view: View) {
        // Tracking the same view twice is ignored, compared by identity.
        if (trackedViews.any { it.get() === view }) return
        trackedViews.add(WeakReference(view))
    }

    @JvmStatic
    fun clearView(view: View) {
        runningAnimators[view]?.cancel()
        runningAnimators.remove(view)
        view.animate().cancel()
        // Snaps back without animation, because once the view leaves tracking no later update
        // would reset it.
        view.translationY = 0f
        val iterator = trackedViews.iterator()
        while (iterator.hasNext()) {
            val tracked = iterator.next().get()
            if (tracked === view || tracked == null) {
                iterator.remove()
            }
        }
    }

    private fun applyOffset(toastParent: ViewGroup, bottomToastManager: BottomToastManager, offset: Int) {
        // With no stack height, every tracked view returns to rest without any overlap check.
        if (offset == 0) {
            val iterator = trackedViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next().get()
                if (view == null) {
                    iterator.remove()
                    continue
                }
                animateTranslationY(view, 0f)
            }
            return
        }
        // Null when no queued toast is visible, in which case every tracked view is sent back to
        // zero.
        val occupiedBounds = computeBounds(toastParent, bottomToastManager)
        val iterator = trackedViews.iterator()
        while (iterator.hasNext()) {
            val view = iterator.next().get()
            if (view == null) {
                iterator.remove()
                continue
            }
            // Overlapping views move up by the full stack height; a negative translation means
            // upward.
            if (occupiedBounds != null && overlaps(view, occupiedBounds)) {
                animateTranslationY(view, -offset.toFloat())
            } else {
                animateTranslationY(view, 0f)
            }
        }
    }

    private fun computeStackHeight(toastParent: ViewGroup, bottomToastManager: BottomToastManager): Int {
        if (bottomToastManager.size == 0) {
            return 0
        }

        var stackHeight = 0

        // Half of this margin is the gap counted between stacked toasts.
        var renderOffset = toastParent.context.resources.getDimensionPixelSize(R.dimen.zm_prism_toast_horizontal_margin)
        renderOffset /= 2

        val entries = mutableListOf<Pair<Int, View>>()
        val count = toastParent.childCount
        for (i in 0 until count) {
            val child = toastParent.getChildAt(i)
            if (child !is ZMPrismBaseToast.ToastLayout || child.toast == null) continue
            // Only toast layouts whose toast reports this manager and is still in its queue are
            // counted.
            val callback = child.toast?.getCurrentManager()?.equals(bottomToastManager)
            if (callback == true) {
                val queueIndex = bottomToastManager.indexOf(child.toast!!.getManagerCallback())
                if (queueIndex >= 0) entries.add(queueIndex to child)
            }
        }
        // Sorted by queue position, so the gap rule below follows queue order.
        entries.sortWith(PairFirstComparator())
        for ((queueIndex, toastView) in entries) {
            // A toast that is not laid out yet reports height 0, so it is measured against the
            // parent width minus its start and end margins, with unbounded height.
            val height = if (toastView.height > 0) {
                toastView.height
            } else {
                val availableWidth = toastParent.width - ((toastView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0)
                toastView.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        availableWidth - ((toastView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0),
                        View.MeasureSpec.AT_MOST
                    ),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                toastView.measuredHeight
            }
            stackHeight += height
            // Example: heights 100 and 80 at indices 0 and 1 with a 16 px margin give 100 + 80 + 8
            // = 188. Index 0 adds no gap.
            if (queueIndex > 0) {
                stackHeight += renderOffset
            }
        }
        return stackHeight
    }

    private fun animateTranslationY(view: View, target: Float) {
        // Any running animation is cancelled first, so the new one always starts from the view's
        // current translation.
        runningAnimators[view]?.cancel()
        runningAnimators.remove(view)

        val current = view.translationY
        // The view is already at the target, so no animator is made and the map entry stays
        // removed.
        if (current == target) {
            return
        }

        val animator = ValueAnimator.ofFloat(current, target).apply {
            duration = ANIMATION_DURATION_MS
            interpolator = DecelerateInterpolator()
            addUpdateListener { animatorValue ->
                applyAnimatedTranslation(view, animatorValue)
            }
        }
        // The listener removes this map entry on end or cancel, so a finished animator no longer
        // holds the view.
        animator.addListener(AnimatorCleanupListener(view))
        runningAnimators[view] = animator
        animator.start()
    }

    private fun applyAnimatedTranslation(view: View, animator: ValueAnimator) {
        view.translationY = animator.animatedValue as Float
    }

    private fun computeBounds(toastParent: ViewGroup, bottomToastManager: BottomToastManager): ToastBounds? {
        // Extreme starting values let the first visible toast set all four edges; the result is
        // the union rectangle in screen coordinates.
        var top = Int.MAX_VALUE
        var bottom = Int.MIN_VALUE
        var left = Int.MAX_VALUE
        var right = Int.MIN_VALUE
        var hasVisibleToast = false

        val count = toastParent.childCount
        for (i in 0 until count) {
            val child = toastParent.getChildAt(i)
            if (child !is ZMPrismBaseToast.ToastLayout || child.toast == null) continue
            val callback = child.toast?.getCurrentManager()?.equals(bottomToastManager)
            // Invisible toasts and toasts no longer queued are left out of the union.
            if ( callback != true ||
                bottomToastManager.indexOf(child.toast!!.getManagerCallback()) < 0 ||
                child.visibility != View.VISIBLE) continue
            val location = IntArray(2)
            child.getLocationOnScreen(location)


            val childLeft = location[0]
            val childTop = location[1]
            val childRight = childLeft + child.width
            val childBottom = childTop + child.height

            if (childTop < top) top = childTop
            if (childBottom > bottom) bottom = childBottom
            if (childLeft < left) left = childLeft
            if (childRight > right) right = childRight

            hasVisibleToast = true
        }

        return if (hasVisibleToast) {
            ToastBounds(top, bottom, left, right)
        } else {
            null
        }
    }

    private fun overlaps(view: View, bounds: ToastBounds): Boolean {
        // Views that are not laid out or not visible never count as overlapping, so they are sent
        // back to zero.
        if (!view.isLaidOut || view.visibility != View.VISIBLE) {
            return false
        }
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val currentTranslation = view.translationY
        // Position without the offset currently applied
        val viewTop = location[1] - currentTranslation.toInt()
        val viewBottom = viewTop + view.height
        val viewLeft = location[0]
        val viewRight = viewLeft + view.width

        // Vertically, touching edges count (viewBottom equal to bounds.top overlaps);
        // horizontally, the rectangles must truly intersect.
        val verticalOverlap = viewBottom >= bounds.top && viewTop <= bounds.bottom
        val horizontalOverlap = viewRight > bounds.left && viewLeft < bounds.right

        return verticalOverlap && horizontalOverlap
    }

    // Public entry
    fun updateLayout(toastParent: ViewGroup?, bottomToastManager: BottomToastManager) {
        // A null parent leaves all views as they are.
        toastParent ?: return
        // The stack height is also the lift applied to overlapping views.
        val totalOffset = computeStackHeight(toastParent, bottomToastManager)
        applyOffset(toastParent, bottomToastManager, totalOffset)
    }

    data class ToastBounds(
        val top: Int,
        val bottom: Int,
        val left: Int,
        val right: Int
    )
}
