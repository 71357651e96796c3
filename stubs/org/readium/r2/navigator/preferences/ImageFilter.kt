// Stand-in for the Readium toolkit's ImageFilter preference (not served by the registry): the
// filters a reader lays over a publication's images.
package org.readium.r2.navigator.preferences

enum class ImageFilter {
    DARKEN, INVERT
}
