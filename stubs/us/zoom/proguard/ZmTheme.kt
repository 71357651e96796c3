package us.zoom.proguard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * Stand-in for the meeting SDK's compose theme entry (not in this tree): `ZmTheme { }` wraps content
 * in the default [ComposeTheme], and `ZmTheme.colors` is the colour scheme in force there.
 */
object ZmTheme {
    val colors: ThemeColorScheme
        @Composable @ReadOnlyComposable get() = LocalThemeColors.current
}

@Composable
fun ZmTheme(content: @Composable () -> Unit) = ComposeTheme(ThemeStyle.Default, content)
