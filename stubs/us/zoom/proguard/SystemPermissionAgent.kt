package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's system permission agent (not in this tree), which the meeting's host
 * hands to its business handlers: `b` adds a listener of permission results, `a` removes it, `c` asks
 * the system for the camera under a request code and tells whether the request went out.
 */
interface SystemPermissionAgent {
    fun a(listener: BizLifecycleListener)
    fun b(listener: BizLifecycleListener)
    fun c(requestCode: Int): Boolean
}
