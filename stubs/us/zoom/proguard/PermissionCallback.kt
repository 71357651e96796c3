package us.zoom.proguard

/**
 * Stand-in for the hybrid layer's permission callback (not in this tree): the engine's request for
 * system permissions on a page's behalf is answered through it, granted or not.
 */
fun interface PermissionCallback {
    fun onResult(granted: Boolean)
}
