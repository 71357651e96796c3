package com.zoho.desk.conversation.chat.util

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import com.zoho.desk.conversation.R

object BubbleBackgroundUtil {
/**
 * Creates a rounded bubble background for input views.
 *
 * @param backgroundColor The fill color of the background.
 * @param normalBorderColor The border color for the normal (unselected) state.
 * @param selectedBorderColor The border color for the selected state.
 * @param view The target view where the background applies.
 */
fun applyInputBackground(backgroundColor: Int, normalBorderColor: Int, selectedBorderColor: Int, view: View) {
    // All eight radii are equal, so every corner has the same rounding.
    val cornerRadius = view.context.resources.getDimension(R.dimen.input_view_corner_radius)
    val stateListDrawable = StateListDrawable()

    val cornerRadii = floatArrayOf(
        cornerRadius, cornerRadius, cornerRadius, cornerRadius,
        cornerRadius, cornerRadius, cornerRadius, cornerRadius
    )

    val normalDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setCornerRadii(cornerRadii)
        setColor(backgroundColor)
        // Stroke widths are raw pixels: 1 when unselected and 3 when selected, switched by the
        // view's isSelected.
        setStroke(1, normalBorderColor)
    }

    val selectedDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setCornerRadii(cornerRadii)
        setColor(backgroundColor)
        setStroke(3, selectedBorderColor)
    }

    // Define state-based backgrounds
    stateListDrawable.addState(intArrayOf(-android.R.attr.state_selected), normalDrawable)
    // The two state specs are mutually exclusive, so every view state matches exactly one
    // drawable.
    stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), selectedDrawable)

    view.background = stateListDrawable
}

/**
 * Creates a rounded background for success or output views.
 *
 * @param backgroundColor The fill color of the background.
 * @param view The target view where the background applies.
 */
fun applyRoundedBackground(backgroundColor: Int, view: View) {
    // 15 is raw pixels, not dp, so the visible rounding shrinks on denser screens.
    val cornerRadius = 15f
    val stateListDrawable = StateListDrawable()

    val cornerRadii = floatArrayOf(
        cornerRadius, cornerRadius, cornerRadius, cornerRadius,
        cornerRadius, cornerRadius, cornerRadius, cornerRadius
    )

    val successDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setCornerRadii(cornerRadii)
        setColor(backgroundColor)
    }

    // Apply the same success background for both selected and not-selected states
    stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), successDrawable)
    stateListDrawable.addState(intArrayOf(-android.R.attr.state_selected), successDrawable)

    view.background = stateListDrawable
}

/**
 * Animates the corner radius of the bubble view.
 *
 * @param color The fill color to use in the animated shape.
 * @param view The view where the animation is applied.
 * @param bubbleType The type of the bubble which determines which corners are animated.
 * @param direction The direction of the animation "in" / "out".
 */

fun animateBubbleCorners(color: Int, view: View, bubbleType : ZDColorUtil.BubbleType, direction : String) {
    // Runs from the bubble corner radius down to 0, so the chosen corner ends square; each frame
    // rebuilds the background through BubbleCornerAnimator.
    val animator = ValueAnimator.ofFloat(
        view.context.resources.getDimension(R.dimen.chat_bubble_corner_radius),
        0f
    )
    // Duration is in milliseconds. Every call starts a separate animator, and overlapping ones on
    // one view each overwrite the background.
    animator.duration = 1000
    animator.addUpdateListener(BubbleCornerAnimator(color, view, bubbleType,direction))
    animator.start()
}
}
