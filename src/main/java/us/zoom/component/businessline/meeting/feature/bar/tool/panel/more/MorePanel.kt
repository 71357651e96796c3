package us.zoom.component.businessline.meeting.feature.bar.tool.panel.more

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import r3.g0_2
import us.zoom.component.businessline.meeting.feature.bar.tool.controller.ZmToolbarPageController
import us.zoom.proguard.MoreController
import us.zoom.proguard.MoreReactionItem
import us.zoom.proguard.ToolbarItem

class MorePanel(
    private val controller: MoreController,
    private val toolbarController: ZmToolbarPageController,
    private val onDismissRequest: () -> Unit
) {
    @Composable
    fun MainPage() {
        // Keyed on Unit, so controller.i() runs once when MainPage enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            controller.i()
        }

        // Each flow is collected with the lifecycle, so collection pauses while the owner is below
        // STARTED.
        val featureState = toolbarController.itemsFlow.collectAsStateWithLifecycle()
        val reactionState = controller.g().collectAsStateWithLifecycle()
        val reactionFlagsState = controller.f().collectAsStateWithLifecycle()
        val emojiDynamicState = controller.e().collectAsStateWithLifecycle()
        val colCount = controller.h().collectAsStateWithLifecycle()

        val dialogWidth = 380.dp
        val dialogHeight = 410.dp
        val spanCount = colCount.value
        val reactionItems = reactionState.value
        val items = featureState.value
        val reactionAvailable = emojiDynamicState.value
        // These four values are read from the same reaction flags value within one composition.
        val currentIndex = reactionFlagsState.value.h()
        val groupIndex = reactionFlagsState.value.g()
        val rawList = reactionFlagsState.value.e()
        val fallback = reactionFlagsState.value.f()

        MoreElementUI(
            modifier = androidx.compose.ui.Modifier
                .let {
                    androidx.compose.foundation.layout.t_2.q(
                        it.semantics { g0_2.a(this) },
                        dialogWidth,
                        dialogHeight,
                    )
                },
            reactionColumns = 3,
            reactionRows = 3,
            reactionDefaultCount = spanCount,
            items = items,
            reactionItems = reactionItems,
            onClickRaiseHand = ::onClickRaiseHand,
            onClickMore = ::onClickMore,
            onClickFeatureItem = ::onClickFeatureItem,
            onClickReactionItem = ::onClickReactionItem,
            enableReaction = reactionAvailable,
            reactionCurrentIndex = currentIndex,
            reactionGroupIndex = groupIndex,
            reactionList = rawList,
            reactionFallbackBitmaps = fallback,
            reactionFallbackResolver = controller::resolveReactionFallback,
        )
    }

    /**
     * Every click handler dismisses the panel first and only then runs its action.
     */
    private fun onClickRaiseHand() {
        onDismissRequest()

        toolbarController.onClickHandBtnExternally()
    }

    private fun onClickMore() {
        onDismissRequest()

        toolbarController.onClickReactionBtnExternally()
    }

    private fun onClickFeatureItem(item: ToolbarItem) {
        onDismissRequest()
        item.clickAction.invoke()
    }

    private fun onClickReactionItem(item: MoreReactionItem) {
        onDismissRequest()
        item.o().invoke()
    }

    companion object {
        private const val TAG = "MorePanel"
    }
}
