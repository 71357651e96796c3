package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's business-handler lifecycle (not in this tree): a handler starts and
 * stops its camera and permission callbacks, and hears the system's answer to a permission request
 * (ignored unless overridden).
 */
interface BizLifecycleListener {
    fun startCameraCallbacks() {}
    fun stopCameraCallbacks() {}
    fun onPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {}
}
