package us.zoom.proguard

/**
 * Stand-in for the top bar's menu context type (not in this tree): the whiteboard page's [MoreMenuHandler] is typed
 * by it; no caller names a member of it.
 */
interface MoreMenuContext
