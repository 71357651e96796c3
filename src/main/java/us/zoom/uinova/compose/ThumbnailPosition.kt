/*
 * Enumerates four corner positions, each pairing top or bottom with start or end.
 */
package us.zoom.uinova.compose

enum class ThumbnailPosition {
    TopStart,
    TopEnd,
    BottomStart,
    BottomEnd
}
