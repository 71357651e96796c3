/*
 * Shows a floating 380 dp reaction menu whose four sections (dynamic, normal, nonverbal feedback,
 * raise hand) appear or hide according to flows read from ReactionController. MainPage wraps
 * MenuContent in ZMMenu. MenuContent collects four controller flows as Compose state, so any new
 * emission recomposes the panels with fresh selection flags. Each click handler makes exactly one
 * send or toggle call on controller and then calls baseController.onMenuDismiss with this page, so
 * the action always runs before the close request.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.menu.reaction

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import us.zoom.component.businessline.meeting.feature.bar.tool.controller.ZmToolbarPageController
import us.zoom.proguard.DynamicReactionPanel
import us.zoom.proguard.NonverbalFeedbackPanel
import us.zoom.proguard.NormalReactionPanel
import us.zoom.proguard.RaiseHandPanel
import us.zoom.proguard.ReactionController
import us.zoom.proguard.ZMMenu
import us.zoom.proguard.ZmMenuDefaults
import us.zoom.proguard.ToolbarMenu

/**
 * Menu page for reactions; every button and the outside-dismiss request pass this instance to
 * baseController.onMenuDismiss, so the page instance itself is what that call receives.
 */
class ReactionMenu(
    private val baseController: ZmToolbarPageController,
    private val controller: ReactionController,
    override val tag: String
) : ToolbarMenu {

    /**
     * Outside dismissal goes through onClickDismiss, which closes the menu without any controller
     * action.
     */
    @Composable
    override fun MainPage() {
        ZMMenu(
            modifier = Modifier.width(380.dp),
            floating = true,
            onDismiss = { onClickDismiss() },
            backgroundColor = ZmMenuDefaults.backgroundColor,
        ) {
            MenuContent()
        }
    }

    @Composable
    private fun MenuContent() {

        // menuState alone decides which sections appear; if all four show checks return false, the
        // Column holds only its 8 dp padding.
        val menuState by controller.menuState().collectAsState()
        // Despite its name, this comes from feedbackState and supplies both the five nonverbal
        // selection flags and the raised-hand flag.
        val animationState  by controller.feedbackState().collectAsState()

        // This one value is passed as type to three panels: dynamic, normal and raise hand.
        val dynamicAnimationType  by controller.dynamicReactionType().collectAsState()

        // Used only as singleSelected for the normal panel.
        val staticAnimationType  by controller.staticReactionType().collectAsState()

        Column(
            modifier = Modifier
                .padding(8.dp)
        ) {

            if (menuState.showDynamic()) {
                DynamicReactionPanel(
                    type = dynamicAnimationType,
                    onClickBalloon = { onClickDynamicBalloon() },
                    onClickRocket = { onClickDynamicRocket() },
                    onClickThumbup = { onClickDynamicThumbup() },
                    onClickJoy = { onClickDynamicJoy() },
                    onClickTada = { onClickDynamicTada() },
                    onClickHeart = { onClickDynamicHeart() }
                )
                // Each of the first three sections adds its own trailing 20 dp gap. If raise hand
                // is hidden, the last visible section therefore still leaves 20 dp above the
                // bottom padding.
                Spacer(modifier = Modifier.height(20.dp))
            }

            if (menuState.showNormal()) {
                NormalReactionPanel(
                    singleSelected = staticAnimationType,
                    type = dynamicAnimationType,
                    onClickClap = { onClickNormalClap() },
                    onClickThumbup = { onClickNormalThumbup() },
                    onClickHeart = { onClickNormalHeart() },
                    onClickJoy = { onClickNormalJoy() },
                    onClickOpenMouth = { onClickNormalOpenMouth() },
                    onClickTada = { onClickNormalTada() }
                )
                Spacer(modifier = Modifier.height(20.dp))

            }

            // Non-verbal feedback: yes, no, slow, fast, coffee
            if (menuState.showNonverbal()) {
                NonverbalFeedbackPanel(
                    yesSelected = animationState.isYesSelected(),
                    noSelected = animationState.isNoSelected(),
                    slowSelected = animationState.isSlowSelected(),
                    fastSelected = animationState.isFastSelected(),
                    coffeeSelected = animationState.isCoffeeSelected(),
                    onClickYes = { onClickNVFYes() },
                    onClickNo = { onClickNVFNo() },
                    onClickSlow = { onClickNVFSlow() },
                    onClickFast = { onClickNVFFast() },
                    onClickCoffee = { onClickNVFCoffee() }
                )
                Spacer(modifier = Modifier.height(20.dp))
            }

            // Raise hand is drawn last and adds no spacer after it.
            if (menuState.showRaiseHand()) {
                RaiseHandPanel(
                    type = dynamicAnimationType,
                    isHandRaised = animationState.isHandRaised(),
                    onRaiseHand = { onClickRaiseHand() }
                )
            }

        }
    }


    /**
     * Only closes the page; no reaction or feedback is sent.
     */
    private fun onClickDismiss() = baseController.onMenuDismiss(this)

    /**
     * The menu closes after the toggle whether this call raised or lowered the hand; the displayed
     * state comes back through feedbackState.
     */
    private fun onClickRaiseHand() {
        controller.toggleRaiseHand()
        baseController.onMenuDismiss(this)
    }

    /**
     * The six dynamic handlers share one shape: a single send call, then dismiss. Adding a
     * reaction means adding a handler here and a matching callback on DynamicReactionPanel.
     */
    private fun onClickDynamicBalloon() {
        controller.sendDynamicBalloon()
        baseController.onMenuDismiss(this)
    }

    private fun onClickDynamicRocket() {
        controller.sendDynamicRocket()
        baseController.onMenuDismiss(this)
    }

    private fun onClickDynamicThumbup() {
        controller.sendDynamicThumbup()
        baseController.onMenuDismiss(this)
    }

    private fun onClickDynamicJoy() {
        controller.sendDynamicJoy()
        baseController.onMenuDismiss(this)
    }

    private fun onClickDynamicTada() {
        controller.sendDynamicTada()
        baseController.onMenuDismiss(this)
    }

    private fun onClickDynamicHeart() {
        controller.sendDynamicHeart()
        baseController.onMenuDismiss(this)
    }

    /**
     * Normal reactions follow the same send-then-dismiss sequence. Their highlighted choice comes
     * from staticReactionType, not from anything stored in this class.
     */
    private fun onClickNormalClap() {
        controller.sendNormalClap()
        baseController.onMenuDismiss(this)
    }

    private fun onClickNormalThumbup() {
        controller.sendNormalThumbup()
        baseController.onMenuDismiss(this)
    }

    private fun onClickNormalHeart() {
        controller.sendNormalHeart()
        baseController.onMenuDismiss(this)
    }

    private fun onClickNormalJoy() {
        controller.sendNormalJoy()
        baseController.onMenuDismiss(this)
    }

    private fun onClickNormalOpenMouth() {
        controller.sendNormalOpenMouth()
        baseController.onMenuDismiss(this)
    }

    private fun onClickNormalTada() {
        controller.sendNormalTada()
        baseController.onMenuDismiss(this)
    }

    /**
     * Nonverbal items are toggles, so tapping an already selected item calls the same toggle
     * again. The yes, no, slow, fast and coffee flags shown next time are read back from
     * feedbackState rather than kept in this class.
     */
    private fun onClickNVFYes() {
        controller.toggleFeedbackYes()
        baseController.onMenuDismiss(this)
    }

    private fun onClickNVFNo() {
        controller.toggleFeedbackNo()
        baseController.onMenuDismiss(this)
    }

    private fun onClickNVFSlow() {
        controller.toggleFeedbackSlow()
        baseController.onMenuDismiss(this)
    }

    private fun onClickNVFFast() {
        controller.toggleFeedbackFast()
        baseController.onMenuDismiss(this)
    }

    private fun onClickNVFCoffee() {
        controller.toggleFeedbackCoffee()
        baseController.onMenuDismiss(this)
    }


    /**
     * The companion object holds only the constant string; the tag property this page exposes
     * comes from the constructor parameter.
     */
    companion object {
        private const val TAG = "ReactionMenu"
    }
}
