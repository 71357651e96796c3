package us.zoom.prism.compose.widgets.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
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
        override fun selectedContentColor(): Color {
            return AppTheme.colorScheme.selectedText()
        }

        @Composable
        override fun unselectedContentColor(): Color {
            return AppTheme.colorScheme.secondaryText()
        }

        @Composable
        override fun disabledContentColor(): Color {
            // Disabled content reuses the dimmed token that the bottom sheet uses for its scrim.
            return AppTheme.colorScheme.dimmed()
        }

        @Composable
        override fun selectedIndicatorColor(): Color {
            // The indicator shares the accent token with TabIndicatorColors hover, so changing
            // accent changes both.
            return AppTheme.colorScheme.accent()
        }

        @Composable
        override fun dividerColor(): Color = AppTheme.colorScheme.divider()

        @Composable
        override fun selectedContainerColor(): Color = AppTheme.colorScheme.selectedBackground()

        @Composable
        override fun unselectedContainerColor(): Color = Color.Transparent
    }

    /**
     * Color for tab content when the tab is selected.
     */
    @Composable abstract fun selectedContentColor(): Color

    /**
     * Color for tab content when the tab is unselected but enabled.
     */
    @Composable abstract fun unselectedContentColor(): Color

    /**
     * Color for tab content when the tab is disabled.
     */
    @Composable abstract fun disabledContentColor(): Color

    /**
     * Color for the selected tab indicator.
     */
    @Composable abstract fun selectedIndicatorColor(): Color

    /** Colour of the line under the tab row. */
    @Composable abstract fun dividerColor(): Color

    /** Background of a selected chip tab. */
    @Composable abstract fun selectedContainerColor(): Color

    /** Background of an unselected chip tab. */
    @Composable abstract fun unselectedContainerColor(): Color
}
