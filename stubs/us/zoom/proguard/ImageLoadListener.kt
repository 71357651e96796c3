package us.zoom.proguard

/**
 * Stand-in for the listener of the Fusion image's SDK image loader (not in this tree): told when a
 * load starts, succeeds (with the drawable) or fails.
 */
interface ImageLoadListener {
    fun onStart()

    fun onSuccess(drawable: Any)

    fun onError(error: Throwable)
}
