package com.zoho.desk.conversation.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.Button
import androidx.core.graphics.ColorUtils

/**
 * Shared helpers that build colour strings, dp-to-px values and state-dependent backgrounds and
 * text colours.
 */
object ZDColorUtil {


    /**
     * Generates a color string in rgba format from the given ARGB color.
     *
     * @param textColor The ARGB color value for which the string is generated.
     * @return A string representing the color in rgba format.
     */
    @JvmStatic
    fun getColorStringRGBA(textColor:Int):String
    {
        val red = Color.red(textColor)
        val green = Color.green(textColor)
        val blue = Color.blue(textColor)
        // Alpha becomes a 0–1 fraction while the channels stay 0–255. For example, 0x80FF0000
        // gives "rgba(255,0,0,0.5019608)" because 128/255 ≈ 0.502.
        val alpha = (Color.alpha(textColor)/255f)
        return "rgba($red,$green,$blue,$alpha)"
    }


    /**
     * Converts density-independent pixels (dp) to actual pixels (px).
     *
     * @param dp      The value in Density-independent pixel which you need to be converted into pixel
     * @return      A float value to represent Density-independent pixels equivalent to px value on the current device
     */
    @JvmStatic
    fun convertDpToPx(dp: Float,context: Context): Float {
        // Density is pixels per dp. At density 2.0, 8dp becomes 16px.
        val scale: Float = context.resources.displayMetrics.density
        return dp * scale
    }

    /**
     * This util will make any view background the as per specifications by adding required colors and setting radius
     *
     * @param bgColor      Value to which state list color should be set
     * @param view         View for which to set the background color
     * @param radius       Radius of the GradientDrawable shape
     */
    @JvmStatic
    fun createBG(bgColor: Int, view: View, radius: Float) {

        val stateListDrawable = StateListDrawable()
        val shapeDrawable = GradientDrawable()

        shapeDrawable.shape = GradientDrawable.RECTANGLE
        // The eight values are x/y radius pairs for the four corners, so all corners get the same
        // rounding.
        shapeDrawable.cornerRadii = floatArrayOf(convertDpToPx(radius,view.context), convertDpToPx(radius,view.context), convertDpToPx(radius,view.context), convertDpToPx(radius,view.context), convertDpToPx(radius,view.context), convertDpToPx(radius,view.context), convertDpToPx(radius,view.context), convertDpToPx(radius,view.context))
        shapeDrawable.setColor(bgColor)
        // The same drawable is used for the selected and unselected states, so selection never
        // changes the look.
        stateListDrawable.addState(intArrayOf(-android.R.attr.state_selected), shapeDrawable)
        stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), shapeDrawable)
        view.background = stateListDrawable

    }

    @JvmStatic
    fun createCardBgColor(bgColor: Int, view: View) {
        // Cards use a fixed 8dp corner radius.
        createBG(bgColor, view, 8f)
    }


    /**
     * This util will make any view background the as per specifications by adding required colors
     *
     * @param bgColor default color for skip button
     * @param strokeColor stroke color for skip view
     * @param view View for which the background need to be set.
     */
    @JvmStatic
    fun createSkipBgSelector(bgColor: Int, strokeColor: Int, view: View) {

        val stateListDrawable = StateListDrawable()
        val radius = 18f
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.cornerRadii = floatArrayOf(convertDpToPx(radius,view.context), convertDpToPx(radius,view.context), convertDpToPx(radius,view.context), convertDpToPx(radius,view.context), convertDpToPx(radius,view.context), convertDpToPx(radius,view.context), convertDpToPx(radius,view.context), convertDpToPx(radius,view.context))
        gradientDrawable.setColor(bgColor)
        // Stroke width 3 is in raw pixels and is not converted from dp.
        gradientDrawable.setStroke(3, strokeColor)

        val nonSelectedDrawable = GradientDrawable()
        nonSelectedDrawable.shape = GradientDrawable.RECTANGLE
        nonSelectedDrawable.cornerRadii = floatArrayOf(convertDpToPx(radius,view.context), convertDpToPx(radius,view.context), convertDpToPx(radius,view.context), convertDpToPx(radius,view.context), convertDpToPx(radius,view.context), convertDpToPx(radius,view.context), convertDpToPx(radius,view.context), convertDpToPx(radius,view.context))
        nonSelectedDrawable.setColor(strokeColor)
        nonSelectedDrawable.setStroke(3, strokeColor)

        val nonFocusedSelectedItem = GradientDrawable()
        nonFocusedSelectedItem.shape = GradientDrawable.RECTANGLE
        nonFocusedSelectedItem.cornerRadii = floatArrayOf(convertDpToPx(radius,view.context), convertDpToPx(radius,view.context), convertDpToPx(radius,view.context), convertDpToPx(radius,view.context), convertDpToPx(radius,view.context), convertDpToPx(radius,view.context), convertDpToPx(radius,view.context), convertDpToPx(radius,view.context))
        nonFocusedSelectedItem.setColor(bgColor)
        // 99 out of 255 is about 39% opacity. Only the disabled-and-unselected state is
        // translucent.
        nonFocusedSelectedItem.alpha = 99
        nonFocusedSelectedItem.setStroke(3, strokeColor)

        // The four entries cover every enabled/selected combination exactly once. An enabled,
        // unselected view gets bgColor, and any selected view is filled with strokeColor.
        stateListDrawable.addState(intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_selected), gradientDrawable)
        stateListDrawable.addState(intArrayOf(-android.R.attr.state_enabled, android.R.attr.state_selected), nonSelectedDrawable)
        stateListDrawable.addState(intArrayOf(android.R.attr.state_enabled, android.R.attr.state_selected), nonSelectedDrawable)
        stateListDrawable.addState(intArrayOf(-android.R.attr.state_enabled, -android.R.attr.state_selected), nonFocusedSelectedItem)

        view.background = stateListDrawable
    }

    /**
     * @param textColor default color for skip text
     * @param strokeColor stroke color for skip button
     */
    @JvmStatic
    fun createSkipTextSelector(textColor : Int, strokeColor : Int, buttonView: Button) {

        // ColorStateList takes the first matching row. A disabled, unselected view matches the
        // second row before the general disabled row, and a disabled, selected view falls to
        // strokeColor. Reordering changes these results.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled, -android.R.attr.state_selected),
            intArrayOf(-android.R.attr.state_enabled)
        )

        val colors = intArrayOf(
            textColor,
            ColorUtils.setAlphaComponent(textColor, 128),
            strokeColor
        )

        buttonView.setTextColor(ColorStateList(states, colors))
    }
}
