package com.zoho.desk.platform.sdk.v2.ui.component.imageView

import android.graphics.drawable.GradientDrawable

/**
 * Stand-in for the screen engine's component drawable (the engine, a renderer, is not in the tree):
 * the drawable a component's image and background are built on; `ui/util/ViewExtensionsKt.buildImageView`
 * makes one, and the style appliers fill it with a colour or a gradient, as a GradientDrawable is filled.
 */
class ComponentDrawable : GradientDrawable()
