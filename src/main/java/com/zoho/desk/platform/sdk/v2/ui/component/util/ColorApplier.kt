/*
 * Function object that sets one fixed color on any ComponentDrawable it is invoked with.
 */
package com.zoho.desk.platform.sdk.v2.ui.component.util

import com.zoho.desk.platform.sdk.v2.ui.component.imageView.ComponentDrawable

class ColorApplier(val color: Int) : (ComponentDrawable) -> Unit {
    override fun invoke(drawable: ComponentDrawable) {
        drawable.setColor(color)
    }
}
