/*
 * Function object that applies a gradient to a ComponentDrawable: it sets the color array first,
 * then an orientation taken from the gradient style.
 */
package com.zoho.desk.platform.sdk.v2.ui.component.util

import android.graphics.drawable.GradientDrawable
import com.zoho.desk.platform.proto.ZPlatformUIProto
import com.zoho.desk.platform.sdk.v2.ui.component.imageView.ComponentDrawable

class GradientStyleApplier(
    val colors: IntArray,
    val gradientStyle: ZPlatformUIProto.ZPGradientStyle
) : (ComponentDrawable) -> Unit {
    override fun invoke(drawable: ComponentDrawable) {
        drawable.setColors(colors)
        // Only vertical gives TOP_BOTTOM; any other direction gives LEFT_RIGHT.
        val direction = if (gradientStyle.direction == ZPlatformUIProto.ZPDirection.vertical)
            GradientDrawable.Orientation.TOP_BOTTOM else GradientDrawable.Orientation.LEFT_RIGHT
        drawable.setOrientation(direction)
    }
}
