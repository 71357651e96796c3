package us.zoom.proguard

import androidx.compose.runtime.Composable

/** Stand-in for the meeting toolbar's menu type (not in this tree): a menu opened from a button (its tag), and its page. */
interface ToolbarMenu {
    val tag: String

    @Composable
    fun MainPage()
}
