/*
 * A floating action button that takes its icon and background tints from theme attributes and uses
 * one corner style and one corner size on all four corners. The init block sets the icon tint,
 * builds the shape from cornerSizeInDp (16 dp by default), sets the background tint and then calls
 * applyCornerStyle with half of that dp value. setCustomCornerRadius repeats the shape and style
 * steps for a new dp value.
 */
package com.zoho.livechat.android.ui.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.google.android.material.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import shape.CornerFactory
import shape.ShapeModel
import viewutils.applyCornerStyle
import viewutils.dpToPx
import viewutils.resolveColorAttr

class SalesIQFloatingActionButton(context: Context, attrs: AttributeSet?) :
    FloatingActionButton(context, attrs, R.attr.floatingActionButtonStyle) {
    /**
     * Held in dp and turned into px only when a shape is built. Assigning it directly does not
     * restyle the button, while setCustomCornerRadius updates this field together with the shape.
     */
    var cornerSizeInDp = 16f

    init {
        imageTintList = ColorStateList.valueOf(
            context.resolveColorAttr(
                com.zoho.livechat.android.R.attr.siq_launcher_icon_color,
                -1f
            )
        )
        val builder = ShapeModel().toBuilder()
        val cornerSize = dpToPx(cornerSizeInDp)
        // The same corner style is used on all four corners
        val corner = CornerFactory.createCorner(0)
        builder.topLeftCorner = corner
        builder.topRightCorner = corner
        builder.bottomRightCorner = corner
        builder.bottomLeftCorner = corner
        // The corners are assigned before the size is set, so all four corners get the same px
        // radius.
        builder.setAllCornerSizes(cornerSize)
        shapeAppearanceModel = builder.build()
        backgroundTintList = ColorStateList.valueOf(
            context.resolveColorAttr(
                com.zoho.livechat.android.R.attr.siq_launcher_backgroundcolor,
                -1f
            )
        )
        // Half of the dp size, truncated toward zero: the default 16 gives 8, and 5 would give 2.
        applyCornerStyle((cornerSizeInDp / 2).toInt())
    }

    fun setCustomCornerRadius(cornerDpValue: Float) {
        cornerSizeInDp = cornerDpValue
        // withCornerSize keeps the corner style built in init and replaces only the size.
        shapeAppearanceModel = shapeAppearanceModel.withCornerSize(dpToPx(cornerDpValue))
        applyCornerStyle((cornerDpValue / 2).toInt())
    }
}
