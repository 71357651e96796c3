/*
 * Handles one argument according to the kind given at construction. Kind 0 takes a transition
 * scope, walks the target destination's hierarchy and returns null. Any other kind formats a
 * Double as a whole-number percent in the default locale, so 0.256 becomes 26%.
 */
package app.navigation

import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import java.text.NumberFormat

class DestinationOrPercentFormatter(
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val transition = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
            val destination = transition.targetState.destination as ComposeNavigator.Destination
            // The hierarchy is walked without a per-destination transition being picked.
            for (name in destination.hierarchy) {
            }
            null
        }

        else -> {
            val fraction = p1 as Double
            NumberFormat.getPercentInstance().apply { maximumFractionDigits = 0 }.format(fraction)
        }
    }
}
