package us.zoom.prism.compose.widgets.tabs

import androidx.compose.runtime.Composable
import us.zoom.proguard.AppTheme

/**
 * Color scheme for individual tab items.
 */
sealed class TabItemColors {
    /**
     * Default tab item colors.
     */
    object Default : TabItemColors() {

        /**
         * Selected, unselected and disabled content each get their own token, so tab text changes
         * with state.
         */
        @Composable
        override fun selectedContentColor(): Long {
            return AppTheme.colorScheme.selectedText()
        }

        @Composable
        override fun unselectedContentColor(): Long {
            return AppTheme.colorScheme.secondaryText()
        }

        @Composable
        override fun disabledContentColor(): Long {
            // Disabled content reuses the dimmed token that the bottom sheet uses for its scrim.
            return AppTheme.colorScheme.dimmed()
        }

        @Composable
        override fun selectedIndicatorColor(): Long {
            // The indicator shares the accent token with TabIndicatorColors hover, so changing
            // accent changes both.
            return AppTheme.colorScheme.accent()
        }
    }

    /**
     * Color for tab content when the tab is selected.
     */
    @Composable abstract fun selectedContentColor(): Long

    /**
     * Color for tab content when the tab is unselected but enabled.
     */
    @Composable abstract fun unselectedContentColor(): Long

    /**
     * Color for tab content when the tab is disabled.
     */
    @Composable abstract fun disabledContentColor(): Long

    /**
     * Color for the selected tab indicator.
     */
    @Composable abstract fun selectedIndicatorColor(): Long
}
