/*
 * A navigator registered as "composable" whose destinations carry a composable content function,
 * with new destinations starting from the default content. isTransitioning is the flag the
 * transition factories read. popBackStack sets it to true after passing the entry and options to
 * the state, and d sets it back to false after passing each listed entry to the state.
 */
package app.navigation

import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.i_2
import animation.AnimatedContentScope
import composables.ComposableContent
import navruntime.NavBackStackEntry
import runtime.Composer
import runtime.ObservableState
import runtime.ResponseParser

@Navigator.Name("composable")
class ComposeNavigator : Navigator<ComposeNavigator.ComposeDestination>(0) {
    val isTransitioning: ObservableState<Boolean> = ResponseParser.stateOf(false)

    override fun createDestination(): ComposeDestination = ComposeDestination(this, NavContentDefaults.defaultContent)

    override fun d(
        list: List<NavBackStackEntry>,
        navOptions: i_2?,
    ) {
        list.forEach { entry -> state.h(entry) }
        isTransitioning.value = false
    }

    override fun popBackStack(entry: NavBackStackEntry, popOptions: Boolean) {
        state.e(entry, popOptions)
        isTransitioning.value = true
    }

    class ComposeDestination(
        navigator: ComposeNavigator,
        content: ComposableContent,
    ) : NavDestination(navigator) {
        val content: Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> = content
    }
}
