package us.zoom.proguard

import androidx.compose.runtime.Composable

/** Stand-in for the top bar's menu type (not in this tree): a menu opened from a button (its tag), and its content. */
interface TopbarMenu {
    val tag: String

    @Composable
    fun Content()
}
