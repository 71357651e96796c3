package us.zoom.proguard

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Stand-in for the toolbar more panel's reaction source (not in this tree), under the short member names its panel
 * calls: [i] loads the reactions, [g] is the reaction bar's list, [e] whether reactions may be sent. The reactions are
 * the engine's emoji set; without the engine none loads and none may be sent, and no reaction is found by index.
 */
class MoreController(private val context: Context, private val isVideoSupported: () -> Boolean) {
    private val reactions = MutableStateFlow<List<MoreReactionItem>>(listOf())
    private val reactionsEnabled = MutableStateFlow(false)

    fun i() {
        Logger4.info("MoreController", "[load] no reactions without the engine, video supported=${isVideoSupported()}")
    }

    fun g(): StateFlow<List<MoreReactionItem>> = reactions

    fun e(): StateFlow<Boolean> = reactionsEnabled

    fun resolveReactionFallback(index: Int): MoreReactionItem? = reactions.value.getOrNull(index)
}
