/*
 * Renders a fixed-size dialog page with a raise-hand button, reactions and a 3-by-3 grid of
 * toolbar features, all through MoreElementUI. Its state comes from three lifecycle-aware flows:
 * the toolbar controller's items, and the MoreController's reaction items and enabled flag. Every
 * click handler calls onDismissRequest first and only then runs its action, so the panel is asked
 * to close before the hand, reaction or feature action happens.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.panel.more

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.component.businessline.meeting.feature.bar.tool.controller.ZmToolbarPageController
import us.zoom.proguard.MoreController
import us.zoom.proguard.MoreReactionItem
import us.zoom.proguard.RaiseHandHelper
import us.zoom.proguard.ToolbarItem

class MorePanel(
    private val controller: MoreController,
    private val toolbarController: ZmToolbarPageController,
    private val onDismissRequest: () -> Unit
) {
    @Composable
    fun MainPage() {
        // Keyed on Unit, so controller.loadReactions() runs once when MainPage enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            controller.loadReactions()
        }

        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and
        // reading each .value below makes MainPage recompose whenever any of the three flows
        // emits.
        val featureState = toolbarController.itemsFlow.collectAsStateWithLifecycle()
        val reactionState = controller.reactionItems().collectAsStateWithLifecycle()
        val emojiDynamicState = controller.reactionsEnabled().collectAsStateWithLifecycle()

        val dialogWidth = 380.dp
        val dialogHeight = 410.dp
        val reactionItems = reactionState.value
        val items = featureState.value
        // One flag gates both the reaction row and the more-reactions entry, while isHandRaised is
        // read directly during composition rather than observed, so it changes only when MainPage
        // recomposes for another reason.
        val reactionAvailable = emojiDynamicState.value

        // The feature grid pages 3 by 3, the nine slots the toolbar controller fills its panel
        // list for.
        MoreElementUI(
            modifier = Modifier.size(dialogWidth, dialogHeight),
            rows = 3,
            columns = 3,
            raiseHandState = 1,
            featureItems = items,
            reactionItems = reactionItems,
            onClickRaiseHand = ::onClickRaiseHand,
            onClickMore = ::onClickMore,
            onClickFeatureItem = ::onClickFeatureItem,
            onClickReactionItem = ::onClickReactionItem,
            isHandRaised = RaiseHandHelper.isHandRaised(),
            raiseHandEnabled = true,
            showRaiseHand = true,
            showReactions = reactionAvailable,
            showMoreReactions = reactionAvailable,
            loadReactionItem = controller::resolveReactionFallback,
        )
    }

    private fun onClickRaiseHand() {
        onDismissRequest()

        toolbarController.onClickHandBtnExternally()
    }

    private fun onClickMore() {
        onDismissRequest()

        // The More button hands off to the toolbar's reaction control instead of opening a page
        // inside this panel.
        toolbarController.onClickReactionBtnExternally()
    }

    private fun onClickFeatureItem(item: ToolbarItem) {
        onDismissRequest()
        item.clickAction.invoke()
    }

    private fun onClickReactionItem(item: MoreReactionItem) {
        onDismissRequest()
        item.onClick.invoke()
    }

    companion object {
        private const val TAG = "MorePanel"
    }
}
