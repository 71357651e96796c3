package us.zoom.zimmsg.teamchat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import kotlin.math.hypot
import kotlin.math.max

/**
 * Circular reveal and hide animations for the root view of a DialogFragment
 * whose arguments carry the reveal center and start radius.
 */
object DialogCircularReveal {
    /**
     * Shared by the reveal and hide animations so both run for the same length of time.
     */
    const val ANIMATION_DURATION_MS = 200L

    /**
     * Hides [rootView] and plays the circular reveal on it when [dialogFragment]
     * has reveal arguments; otherwise shows [rootView] at once.
     * [onAnimationEnd] runs afterwards in both cases.
     */
    @JvmStatic
    @JvmOverloads
    fun revealOrShowDialog(
        dialogFragment: DialogFragment,
        rootView: View,
        onAnimationEnd: (() -> Unit)? = null,
    ) {
        val args = dialogFragment.arguments
        when {
            args?.containsKey("circular_reveal_center_x") == true -> {
                // INVISIBLE rather than GONE, so the view is still measured and laid out but does
                // not show full-size before the reveal starts.
                rootView.visibility = View.INVISIBLE
                // Deferred until after layout: before that, width, height and screen location are
                // still zero, and the reveal radius would collapse to the distance from the
                // origin.
                rootView.post {
                    startReveal(rootView, args, onAnimationEnd)
                }
            }

            else -> {
                rootView.visibility = View.VISIBLE
                onAnimationEnd?.invoke()
            }
        }
    }

    /**
     * Prepares [dialogFragment] for a circular reveal from [triggerView] and shows it.
     */
    @JvmStatic
    fun showRevealedDialog(
        dialogFragment: DialogFragment,
        fragmentManager: FragmentManager,
        triggerView: View,
        tag: String? = null,
    ) {
        CircularRevealDialogFragment.putTriggerOrigin(dialogFragment, triggerView)
        dialogFragment.show(fragmentManager, tag)
    }

    /**
     * Runs a tail action after the circular-reveal hide animation finishes on [rootView],
     * or immediately when [dialogFragment] has no circular-reveal args (no animation).
     */
    @JvmStatic
    fun revealDialogThen(
        dialogFragment: DialogFragment,
        rootView: View,
        onAnimationEnd: () -> Unit,
    ) {
        val args = dialogFragment.arguments
        when {
            args?.containsKey("circular_reveal_center_x") == true -> {
                // Not posted: the view is expected to be laid out already, since it was shown
                // earlier.
                animateHide(rootView, args, onAnimationEnd)
            }

            else -> {
                onAnimationEnd()
            }
        }
    }

    @JvmStatic
    fun startReveal(view: View, args: Bundle, onAnimationEnd: (() -> Unit)?) {
        val globalCx = args.getInt("circular_reveal_center_x")
        val globalCy = args.getInt("circular_reveal_center_y")
        val startRadius = args.getFloat("circular_reveal_start_radius")
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // The stored center is in screen coordinates; the animator needs view-local ones. For
        // example, a center x of 500 with the view's left edge at 100 gives 400.
        val localCx = globalCx - location[0]
        val localCy = globalCy - location[1]

        val radius = computeRevealRadius(localCx, localCy, view.width, view.height)
        val animator: Animator = ViewAnimationUtils.createCircularReveal(
            view,
            localCx,
            localCy,
            startRadius,
            radius.toFloat()
        )
        animator.duration = ANIMATION_DURATION_MS
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addListener(RevealEndListener(onAnimationEnd))
        // Made visible only once the animator exists; the clip starts at startRadius, so the full
        // view never flashes.
        view.visibility = View.VISIBLE
        animator.start()
    }

    /** Runs the circular-reveal hide animation then calls [onAnimationEnd]. */
    private fun animateHide(view: View, args: Bundle, onAnimationEnd: () -> Unit) {
        val globalCx = args.getInt("circular_reveal_center_x")
        val globalCy = args.getInt("circular_reveal_center_y")
        val startRadius = args.getFloat("circular_reveal_start_radius")
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val localCx = globalCx - location[0]
        val localCy = globalCy - location[1]

        val endRadius = computeRevealRadius(localCx, localCy, view.width, view.height)
        val animator: Animator = ViewAnimationUtils.createCircularReveal(
            view,
            localCx,
            localCy,
            endRadius.toFloat(),
            startRadius
        )
        animator.duration = ANIMATION_DURATION_MS
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addListener(HideOnEndListener(view, onAnimationEnd))
        animator.start()
    }

    /**
     * Distance from the center to the farthest corner, so the circle covers the whole view. For a
     * 300x400 view with center (100, 50): maxDx = 200, maxDy = 350, radius ≈ 403.1.
     */
    private fun computeRevealRadius(localCx: Int, localCy: Int, viewWidth: Int, viewHeight: Int): Float {
        val maxDx = max(localCx, viewWidth - localCx)
        val maxDy = max(localCy, viewHeight - localCy)
        return hypot(maxDx.toFloat(), maxDy.toFloat())
    }

    /** Forwards [android.animation.Animator.onAnimationEnd] to a stored tail action. */
    private class RevealEndListener(
        private val endAction: (() -> Unit)?,
    ) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            endAction?.invoke()
        }
    }

    /** After hide animation: make [view] invisible, then run [endAction]. */
    private class HideOnEndListener(
        private val view: View,
        private val endAction: () -> Unit,
    ) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            // Once the hide clip ends the view would draw at full size again, so it is hidden
            // before the tail action runs.
            view.visibility = View.INVISIBLE
            endAction()
        }
    }
}
