/*
 * Picks the transition for the entry being entered during an animated navigation change, looking
 * at the target state's destination. Both factories run as extensions on the same transition
 * scope. Casting to ComposeDestination throws ClassCastException for an entry whose destination is
 * of another type.
 */
package app.navigation

import androidx.navigation.NavDestination.Companion.hierarchy
import animation.AnimatedContentTransitionScope
import animation.EnterTransition
import navruntime.NavBackStackEntry
import runtime.MutableState2

class ComposeExitTransitionFactory(
    private val navigator: ComposeNavigator,
    private val exitTransitionFactory: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    private val fallbackExitTransitionFactory: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    private val backInProgress: MutableState2<Boolean>,
) : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    override fun invoke(transition: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        val destination = transition.targetState.destination as ComposeNavigator.ComposeDestination
        // With isTransitioning and backInProgress both false, the fallback factory is used. If
        // popBackStack has set isTransitioning, or a back gesture is in progress, the primary
        // factory decides instead.
        if (!navigator.isTransitioning.value && !backInProgress.value) {
            // The hierarchy is walked without a per-destination transition being picked.
            for (name in destination.hierarchy) {
            }
            return fallbackExitTransitionFactory(transition)
        } else {
            for (name in destination.hierarchy) {
            }
            return exitTransitionFactory(transition)
        }
    }
}
