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

        // All four flows are collected here so any emission recomposes the whole column; each
        // panel reads a separate flag or selection from them.
        val menuState by controller.b().collectAsState()
        val animationState  by controller.c().collectAsState()

        // The dynamic reaction panel, the normal reaction panel and the raise-hand panel all
        // receive this one value as their type.
        val dynamicAnimationType  by controller.d().collectAsState()

        val staticAnimationType  by controller.a().collectAsState()

        Column(
            modifier = Modifier
                .padding(8.dp)
        ) {

            // Each panel is gated by its own flag and any combination may show, including none,
            // which leaves only the padded empty column.
            if (menuState.e()) {
                DynamicReactionPanel(
                    type = dynamicAnimationType,
                    onClickBalloon = { onClickDynamicBalloon() },
                    onClickRocket = { onClickDynamicRocket() },
                    onClickThumbup = { onClickDynamicThumbup() },
                    onClickJoy = { onClickDynamicJoy() },
                    onClickTada = { onClickDynamicTada() },
                    onClickHeart = { onClickDynamicHeart() }
                )
                // The spacer sits inside the condition so a hidden panel leaves no gap behind it.
                Spacer(modifier = Modifier.height(20.dp))
            }

            if (menuState.g()) {
                // Single selection comes from the static type, but the type argument is shared
                // with the dynamic panel.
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
            if (menuState.f()) {
                NonverbalFeedbackPanel(
                    yesSelected = animationState.l(),
                    noSelected = animationState.i(),
                    slowSelected = animationState.k(),
                    fastSelected = animationState.h(),
                    coffeeSelected = animationState.g(),
                    onClickYes = { onClickNVFYes() },
                    onClickNo = { onClickNVFNo() },
                    onClickSlow = { onClickNVFSlow() },
                    onClickFast = { onClickNVFFast() },
                    onClickCoffee = { onClickNVFCoffee() }
                )
                Spacer(modifier = Modifier.height(20.dp))
            }

            // This is the last panel, so it has no trailing spacer, and the bottom gap comes only
            // from the column padding.
            if (menuState.h()) {
                RaiseHandPanel(
                    type = dynamicAnimationType,
                    isHandRaised = animationState.j(),
                    onRaiseHand = { onClickRaiseHand() }
                )
            }

        }
    }


    /**
     * Uses the same call every button makes after its action, with no action before it.
     */
    private fun onClickDismiss() = baseController.onMenuDismiss(this)

    private fun onClickRaiseHand() {
        controller.w()
        // Every click handler follows this order: the controller action runs first, then the same
        // call that onDismissRequest makes.
        baseController.onMenuDismiss(this)
    }

    private fun onClickDynamicBalloon() {
        controller.f()
        baseController.onMenuDismiss(this)
    }

    private fun onClickDynamicRocket() {
        controller.i()
        baseController.onMenuDismiss(this)
    }

    private fun onClickDynamicThumbup() {
        controller.k()
        baseController.onMenuDismiss(this)
    }

    private fun onClickDynamicJoy() {
        controller.h()
        baseController.onMenuDismiss(this)
    }

    private fun onClickDynamicTada() {
        controller.j()
        baseController.onMenuDismiss(this)
    }

    private fun onClickDynamicHeart() {
        controller.g()
        baseController.onMenuDismiss(this)
    }

    private fun onClickNormalClap() {
        controller.q()
        baseController.onMenuDismiss(this)
    }

    private fun onClickNormalThumbup() {
        controller.v()
        baseController.onMenuDismiss(this)
    }

    private fun onClickNormalHeart() {
        controller.r()
        baseController.onMenuDismiss(this)
    }

    private fun onClickNormalJoy() {
        controller.s()
        baseController.onMenuDismiss(this)
    }

    private fun onClickNormalOpenMouth() {
        controller.t()
        baseController.onMenuDismiss(this)
    }

    private fun onClickNormalTada() {
        controller.u()
        baseController.onMenuDismiss(this)
    }

    private fun onClickNVFYes() {
        controller.p()
        baseController.onMenuDismiss(this)
    }

    private fun onClickNVFNo() {
        controller.n()
        baseController.onMenuDismiss(this)
    }

    private fun onClickNVFSlow() {
        controller.o()
        baseController.onMenuDismiss(this)
    }

    private fun onClickNVFFast() {
        controller.m()
        baseController.onMenuDismiss(this)
    }

    private fun onClickNVFCoffee() {
        controller.l()
        baseController.onMenuDismiss(this)
    }


    companion object {
        private const val TAG = "ReactionMenu"
    }
}
