package com.zoho.desk.conversation.chat.util

import android.animation.ValueAnimator
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import com.zoho.desk.conversation.R

/**
 * Custom ValueAnimator listener to animate the corners of a bubble view.
 *
 * @param color The color to be set to the fill color of the animated shape
 * @param view The view to which the corner animation will be applied
 * @param bubbleType The type of the bubble which determines which corners are animated
 * @param direction The direction of the bubble, "in" or "out"
 */
internal class BubbleCornerAnimator(val color: Int, val view: View, val bubbleType : ZDColorUtil.BubbleType, val direction : String) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Callback method that handles the animation updates.
     * This method is called whenever the animation value is updated.
     *
     * @param animator The animator providing the current animated value
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The radius is read again from resources on every frame.
        val cornerRadius =
            view.context.resources.getDimension(R.dimen.chat_bubble_corner_radius)

        // The cast requires a float animator such as the ValueAnimator.ofFloat in
        // animateBubbleCorners; an int animator would throw ClassCastException.
        val animatedValue = animator.animatedValue as Float

        // Array of corner radii in the order: TOP-LEFT, TOP-RIGHT, BOTTOM-RIGHT, BOTTOM-LEFT
        val radii: FloatArray = when (bubbleType) {
            // Values come in x/y pairs, two per corner. For TOP, "in" shrinks the bottom-right
            // corner and "out" shrinks the bottom-left; an unknown direction keeps every corner
            // round.
            ZDColorUtil.BubbleType.TOP -> when (direction) {
                "in" -> floatArrayOf(
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    animatedValue,
                    animatedValue,
                    cornerRadius,
                    cornerRadius
                )

                "out" -> floatArrayOf(
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    animatedValue,
                    animatedValue
                )

                else -> floatArrayOf(
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius
                )
            }
            // MIDDLE keeps the top corner on its own side square (top-right for "in", top-left for
            // "out") and shrinks the bottom corner on that side.
            ZDColorUtil.BubbleType.MIDDLE ->  when (direction) {
                "in" -> floatArrayOf(
                    cornerRadius,
                    cornerRadius,
                    0F,
                    0F,
                    animatedValue,
                    animatedValue,
                    cornerRadius,
                    cornerRadius
                )

                "out" -> floatArrayOf(
                    0F,
                    0F,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    animatedValue,
                    animatedValue
                )

                else -> floatArrayOf(
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius
                )
            }
            // BOTTOM uses no animated value: the frame is the same each time, with one square top
            // corner on the direction's side.
            ZDColorUtil.BubbleType.BOTTOM -> when (direction) {
                "in" -> floatArrayOf(
                    cornerRadius, cornerRadius, 0F, 0F,
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius
                )

                "out" -> floatArrayOf(
                    0F, 0F, cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius
                )

                else -> floatArrayOf(
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius
                )
            }
            // FULL ignores direction and stays fully rounded.
            ZDColorUtil.BubbleType.FULL -> floatArrayOf(
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius
            )
        }

        // Null inset and inner radii give a solid rounded rectangle with no hole.
        val shape = RoundRectShape(radii, null, null)

        // A new drawable replaces the view's background on every frame, so any earlier background
        // is lost.
        val animatedDrawable = ShapeDrawable(shape).apply {
            paint.color = color
        }

        view.background = animatedDrawable
        view.invalidate()
    }
}
