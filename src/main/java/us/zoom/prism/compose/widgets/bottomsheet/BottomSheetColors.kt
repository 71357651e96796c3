/*
 * Lists the color slots a bottom sheet asks for: container, scrim, handle and content. Each one is
 * a composable function, so the value is read from AppTheme.colorScheme during composition and
 * follows the current theme. Default maps each slot to a theme role.
 */
package us.zoom.prism.compose.widgets.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import us.zoom.proguard.AppTheme

/**
 * Color scheme for Bottom Sheet component
 */
sealed class BottomSheetColors {
    /**
     * Default colors for Bottom Sheet
     */
    object Default : BottomSheetColors() {
        @Composable
        override fun containerColor(): Color {
            return AppTheme.colorScheme.surfaceBackground()
        }

        @Composable
        override fun scrimColor(): Color {
            return AppTheme.colorScheme.dimmed()
        }

        @Composable
        override fun handleColor(): Color {
            return AppTheme.colorScheme.sheetHandle()
        }

        @Composable
        override fun contentColor(): Color {
            // Content takes the accent role, not a text role.
            return AppTheme.colorScheme.accent()
        }
    }

    @Composable
    abstract fun containerColor(): Color

    @Composable
    abstract fun scrimColor(): Color

    @Composable
    abstract fun handleColor(): Color

    @Composable
    abstract fun contentColor(): Color
}
