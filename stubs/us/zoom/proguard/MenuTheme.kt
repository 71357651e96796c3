package us.zoom.proguard

import androidx.compose.ui.window.PopupProperties

/** Stand-in for the menu kit's themes (not in this tree): the default one's popup properties (focusable). */
enum class MenuTheme {
    Default;

    fun defaults(): PopupProperties = PopupProperties(focusable = true)
}
