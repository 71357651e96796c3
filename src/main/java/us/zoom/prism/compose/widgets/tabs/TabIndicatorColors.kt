package us.zoom.prism.compose.widgets.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import us.zoom.proguard.AppTheme

/**
 * Color scheme for tab row indicator states.
 */
sealed class TabIndicatorColors {
    /**
     * Default colors for tab indicator.
     */
    object Default : TabIndicatorColors() {

        /**
         * Active, inactive and pressed each have their own indicator token; hover reuses the
         * shared accent.
         */
        @Composable
        override fun activeColor(): Color {
            return AppTheme.colorScheme.activeIndicator()
        }

        @Composable
        override fun inactiveColor(): Color {
            return AppTheme.colorScheme.inactiveIndicator()
        }

        @Composable
        override fun hoverColor(): Color {
            return AppTheme.colorScheme.accent()
        }

        @Composable
        override fun pressedColor(): Color {
            return AppTheme.colorScheme.pressedIndicator()
        }
    }

    /**
     * Color for tab row indicator when selected.
     */
    @Composable abstract fun activeColor(): Color

    /**
     * Color for tab row indicator when not selected.
     */
    @Composable abstract fun inactiveColor(): Color

    /**
     * Color for the indicator while a pointer hovers over a tab.
     */
    @Composable abstract fun hoverColor(): Color

    /**
     * Color for the indicator while a tab is pressed.
     */
    @Composable abstract fun pressedColor(): Color
}
