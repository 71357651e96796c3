/*
 * Enumerates mask shapes for I420 bitmaps, each carrying a fixed integer index.
 */
package us.zoom.corekit.capability.renderer.i420

enum class I420BitmapMaskType(val index: Int) {
    NONE(0),
    OVAL(1),
}
