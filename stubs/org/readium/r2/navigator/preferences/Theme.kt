// Stand-in for the Readium toolkit's reader Theme (not served by the registry): the three themes a
// reader offers, each with the colour of its text and of its page.
package org.readium.r2.navigator.preferences

enum class Theme(val contentColor: Int, val backgroundColor: Int) {
    LIGHT(0xFF121212.toInt(), 0xFFFFFFFF.toInt()),
    DARK(0xFFFEFEFE.toInt(), 0xFF000000.toInt()),
    SEPIA(0xFF121212.toInt(), 0xFFFAF4E8.toInt())
}
