package us.zoom.proguard

/**
 * Stand-in for the Fusion image's SDK image loader type (not in this tree): a loader a host may hand
 * the Fusion image to load a network image, reporting to the listener. No class of the tree
 * implements one, so the image loads through its own fallback.
 */
interface ImageLoader {
    fun load(url: String, listener: ImageLoadListener)
}
