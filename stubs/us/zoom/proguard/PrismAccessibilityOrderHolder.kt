package us.zoom.proguard

/** Stand-in for the meeting SDK's prism layout params that carry a screen-reader order (not in this tree). */
interface PrismAccessibilityOrderHolder {
    var accessibilityOrder: Int
}
