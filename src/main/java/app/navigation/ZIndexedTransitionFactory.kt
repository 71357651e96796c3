/*
 * Builds the content transform for each navigation change and stacks the incoming content by a
 * per-entry z-index stored in the shared map, keyed by entry id. The outgoing entry's z-index is
 * looked up, and a missing one is stored as 0. The incoming entry gets that value plus 1 when
 * moving forward, or minus 1 while popping or during a back gesture.
 */
package app.navigation

import animation.AnimatedContentTransitionScope
import animation.ContentTransform
import animation.EnterTransition
import animation.ExitTransition
import animation.SizeTransform
import collection.MutableObjectFloatMap
import navruntime.NavBackStackEntry
import runtime.MutableState2
import runtime.ReadableState

class ZIndexedTransitionFactory(
    private val zIndexes: MutableObjectFloatMap<String>,
    private val navigator: ComposeNavigator,
    private val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    private val exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
    private val sizeTransform: AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?,
    private val visibleEntries: ReadableState<List<NavBackStackEntry>>,
    private val backInProgress: MutableState2<Boolean>,
) : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, Any?> {
    override fun invoke(transition: AnimatedContentTransitionScope<NavBackStackEntry>): Any? {
        val outgoing = transition.initialState
        val incoming = transition.targetState
        // If the outgoing entry is no longer visible, there is no animation: enter and exit are
        // both None and the map is not updated.
        if (!visibleEntries.value.contains(outgoing)) {
            return androidx.compose.animation.b_2.c(EnterTransition.None, ExitTransition.None)
        }

        val outgoingName = outgoing.id
        val outgoingZIndex = zIndexes.findKeyIndex(outgoingName)
        var incomingZIndex = if (outgoingZIndex >= 0) zIndexes.values[outgoingZIndex] else 0f.also {
            zIndexes.set(outgoingName, 0f)
        }

        if (incoming.id != outgoing.id) {
            // For example, with the outgoing entry at 2 and a different incoming id, the result is
            // 3 when moving forward and 1 when popping. The same id keeps 2.
            incomingZIndex += if (navigator.isTransitioning.value || backInProgress.value) -1f else 1f
        }
        zIndexes.set(incoming.id, incomingZIndex)

        return ContentTransform(
            enterTransition(transition),
            exitTransition(transition),
            incomingZIndex,
            sizeTransform(transition),
        )
    }
}
