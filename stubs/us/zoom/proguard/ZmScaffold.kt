package us.zoom.proguard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Stand-in for the meeting SDK's compose page scaffold (not in this tree): the page's content in the
 * [ComposeTheme] of the given style, over that theme's surface colour, filling the page; a bottom sheet's content
 * ([ContentMode.BottomSheet]) keeps its own size on the sheet's background.
 */
@Composable
fun ZmScaffold(
    style: ThemeStyle = ThemeStyle.Default,
    contentMode: ContentMode = ContentMode.Page,
    content: @Composable () -> Unit,
) {
    ComposeTheme(style) {
        if (contentMode == ContentMode.BottomSheet) {
            content()
        } else {
            Box(Modifier.fillMaxSize().background(AppTheme.colorScheme.surfaceBackground())) { content() }
        }
    }
}
