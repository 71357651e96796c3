package us.zoom.prism.compose.widgets.bottomsheet

import androidx.compose.runtime.Composable
import us.zoom.proguard.AppTheme

/**
 * Color scheme for Bottom Sheet component
 */
sealed class BottomSheetColors {
    /**
     * Default colors for Bottom Sheet
     */
    object Default : BottomSheetColors() {
        /**
         * Colors are read from AppTheme during composition, so each getter must be called from a
         * composable.
         */
        @Composable
        override fun containerColor(): Long {
            return AppTheme.colorScheme.surfaceBackground()
        }

        @Composable
        override fun scrimColor(): Long {
            // The scrim shares the dimmed token with disabled tab content.
            return AppTheme.colorScheme.dimmed()
        }

        @Composable
        override fun handleColor(): Long {
            return AppTheme.colorScheme.sheetHandle()
        }

        @Composable
        override fun contentColor(): Long {
            // Same accent token as the tab indicator and tab hover color.
            return AppTheme.colorScheme.accent()
        }
    }

    @Composable
    abstract fun containerColor(): Long

    @Composable
    abstract fun scrimColor(): Long

    @Composable
    abstract fun handleColor(): Long

    @Composable
    abstract fun contentColor(): Long
}
