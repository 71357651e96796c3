package com.zoho.desk.platform.binder.core.util

/**
 * Stand-in for the screen engine's screen segments (the engine, a renderer, is not in the tree): the five parts of a screen, in the order its view model renders
 * them when no binder says otherwise.
 */
enum class ZPScreenSegmentType {
    TOP_NAVIGATION,
    COLLAPSING_HEADER,
    FLOATING_HEADER,
    CONTAINER,
    BOTTOM_NAVIGATION
}
