package us.zoom.feature.annotate.toolbar.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import us.zoom.component.sdk.annotatedef.def.AnnoUIState

/**
 * Stand-in for the annotation toolbar's switch animation helper (not in this tree), written from the
 * toolbar container: the switch between the entry point and the bar fades the one out and the other
 * in, growing (or shrinking) it from the edge the bar sticks to, then hands the two states to the
 * end action. Sizes, the limit area and the side a bar sticks to are its small value types.
 */
class SwitchHelper {

    /** A box's size; the container keeps the bar's last one. */
    class BoxSize(var width: Int, var height: Int) {
        fun update(width: Int, height: Int) {
            this.width = width
            this.height = height
        }
    }

    /** The edge of the limit area the bar grows from and shrinks to. */
    enum class FixSide { LEFT, TOP, RIGHT, BOTTOM }

    /** The area the toolbar may use, and the bar's direction in it. */
    class OrientedRect(
        val isVertical: Boolean,
        val left: Int,
        val top: Int,
        val width: Int,
        val height: Int,
    )

    var animator: Animator? = null
        private set

    val isAnimating: Boolean
        get() = animator?.isRunning == true

    fun isSwitching(): Boolean = isAnimating

    fun animateSwitch(
        oldState: AnnoUIState,
        newState: AnnoUIState,
        container: View,
        fromView: View,
        toView: View,
        fromSize: BoxSize,
        toSize: BoxSize,
        limitRect: OrientedRect,
        isVertical: Boolean,
        fixSide: FixSide,
        parentOffset: Array<Int>,
        onEnd: (AnnoUIState, AnnoUIState) -> Unit,
    ) {
        animator?.cancel()
        val showTarget = !newState.isGone()
        val startScaleX = if (toSize.width > 0) fromSize.width.toFloat() / toSize.width else 1f
        val startScaleY = if (toSize.height > 0) fromSize.height.toFloat() / toSize.height else 1f
        toView.pivotX = when (fixSide) {
            FixSide.LEFT -> 0f
            FixSide.RIGHT -> toSize.width.toFloat()
            else -> toSize.width / 2f
        }
        toView.pivotY = when (fixSide) {
            FixSide.TOP -> 0f
            FixSide.BOTTOM -> toSize.height.toFloat()
            else -> toSize.height / 2f
        }
        if (showTarget) {
            toView.alpha = 0f
            toView.visibility = View.VISIBLE
        }
        val anim = ValueAnimator.ofFloat(0f, 1f).setDuration(DURATION_MS)
        anim.addUpdateListener {
            val f = it.animatedValue as Float
            fromView.alpha = 1f - f
            if (showTarget) {
                toView.alpha = f
                toView.scaleX = startScaleX + (1f - startScaleX) * f
                toView.scaleY = startScaleY + (1f - startScaleY) * f
            }
        }
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                fromView.visibility = View.GONE
                fromView.alpha = 0f
                toView.scaleX = 1f
                toView.scaleY = 1f
                toView.alpha = if (showTarget) 1f else 0f
                toView.visibility = if (showTarget) View.VISIBLE else View.GONE
                if (animator === animation) animator = null
                onEnd(oldState, newState)
            }
        })
        animator = anim
        anim.start()
    }

    companion object {
        private const val DURATION_MS = 200L

        /**
         * The side nearer to the given point: a vertical bar sticks to the left or right edge, a
         * horizontal one to the top or bottom, of an area reaching to [right] and [bottom].
         */
        @JvmStatic
        fun calculateFixSide(isVertical: Boolean, x: Float, y: Float, right: Int, bottom: Int): FixSide =
            if (isVertical) {
                if (x < right / 2f) FixSide.LEFT else FixSide.RIGHT
            } else {
                if (y < bottom / 2f) FixSide.TOP else FixSide.BOTTOM
            }
    }
}
