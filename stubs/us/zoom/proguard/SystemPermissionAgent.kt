package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's system permission agent (not in this tree), which the meeting's host
 * hands to its business handlers: it adds and removes listeners of permission results, and asks the
 * system for the camera under a request code, telling whether the request went out.
 */
interface SystemPermissionAgent {
    fun removeListener(listener: BizLifecycleListener)
    fun addListener(listener: BizLifecycleListener)
    fun requestCameraPermission(requestCode: Int): Boolean
}
