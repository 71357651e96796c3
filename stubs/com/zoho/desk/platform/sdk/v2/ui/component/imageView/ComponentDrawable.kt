package com.zoho.desk.platform.sdk.v2.ui.component.imageView

/**
 * Stand-in for the screen engine's component drawable (the engine, a renderer, is not in the tree):
 * the drawable a component's image is built on; `ui/util/ViewExtensionsKt.buildImageView` makes one.
 */
class ComponentDrawable
