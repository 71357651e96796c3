/*
 * True only when active and not blocked, e.g. (true, false) gives true and (true, true) gives
 * false.
 */
package us.zoom.zmsg.fragment.comm

internal fun combineRefreshing(isActive: Boolean, isBlocked: Boolean): Boolean {
    return isActive && !isBlocked
}
