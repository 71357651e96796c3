package us.zoom.proguard

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Stand-in for the toolbar more panel's reaction source (not in this tree), with the members its panel calls:
 * [loadReactions] loads the reactions, [reactionItems] is the reaction bar's list, [reactionsEnabled] whether reactions may be sent. The reactions are
 * the engine's emoji set; without the engine none loads and none may be sent, and no reaction is found by index.
 */
class MoreController(private val context: Context, private val isVideoSupported: () -> Boolean) {
    private val reactions = MutableStateFlow<List<MoreReactionItem>>(listOf())
    private val reactionsEnabled = MutableStateFlow(false)

    fun loadReactions() {
        Logger4.info("MoreController", "[load] no reactions without the engine, video supported=${isVideoSupported()}")
    }

    fun reactionItems(): StateFlow<List<MoreReactionItem>> = reactions

    fun reactionsEnabled(): StateFlow<Boolean> = reactionsEnabled

    fun resolveReactionFallback(index: Int): MoreReactionItem? = reactions.value.getOrNull(index)
}
