package us.zoom.proguard

import us.zoom.prism.badge.NotifierBadgeStyle

/**
 * Stand-in for the team chat's chip badge observer (not in this tree): hears a tab chip's new badge style, count and
 * whether the count is unknown.
 */
fun interface BadgeChangeObserver {
    fun onBadgeStyleChanged(style: NotifierBadgeStyle, count: Int, isUnknownBadge: Boolean)
}
