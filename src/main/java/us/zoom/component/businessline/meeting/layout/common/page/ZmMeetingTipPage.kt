/*
 * Draws a full-screen Compose overlay of meeting tips and disclaimers from five controller state
 * flows. The top stack holds simple or rich tips, and the bottom stack holds rich tips above an
 * optional checkbox disclaimer. A custom disclaimer is layered over both stacks. Each tip click
 * runs the item's own callback first, then asks the controller to remove that tip by id, so the
 * next state emission drops it. TipsAnnouncer watches the same top and bottom lists and reads
 * their messages through the view's accessibility announcements. The controller also supplies the
 * Context used for strings and for the accessibility check.
 */
package us.zoom.component.businessline.meeting.layout.common.page

import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingTipPageController
import us.zoom.component.businessline.meeting.layout.common.ui.ZmConsolidatedCustomDisclaimerUI
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingTipItem
import us.zoom.proguard.ZmMeetingCheckboxTip
import us.zoom.proguard.ZmMeetingSimpleTip
import us.zoom.proguard.ZmMeetingTip
import us.zoom.proguard.ZmPageHost
import us.zoom.proguard.ZmStandaloneCustomDisclaimer
import us.zoom.proguard.ZmTipLeadingImage
import us.zoom.videomeetings.R

/**
 * All three constructor values are forwarded to ZmAbsComposePage. The controller is also kept here
 * because every state read, tip removal and Context lookup on this page goes through it.
 */
class ZmMeetingTipPage(
    private val controller: ZmMeetingTipPageController,
    private val host: ZmPageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {

    companion object {
        private const val TAG = "ZmMeetingTipPage"
        /**
         * These two sizes apply only to an icon-only leading image in MeetingTipRow. Avatars are
         * passed an unmodified Modifier.
         */
        private val ICON_SIZE = 40.dp
        private val CORNER_RADIUS = 12.dp
    }

    @Composable
    override fun MainPage() {
        // The base page content is composed before the overlay Box, so the tips are drawn on top
        // of it.
        super.MainPage()
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // Each of these flows is collected only while the lifecycle is at least STARTED, and
            // any new value recomposes this Box.
            val topTips by controller.topTipsState.collectAsStateWithLifecycle()
            val bottomTips by controller.bottomTipsState.collectAsStateWithLifecycle()
            val disclaimerTip by controller.disclaimerTipState.collectAsStateWithLifecycle()
            val consolidatedCustomDisclaimerState by controller.consolidatedDisclaimerState.collectAsStateWithLifecycle()
            val standaloneCustomDisclaimerState by controller.standaloneDisclaimerState.collectAsStateWithLifecycle()
            // The announcer is keyed on the list values read here, so a newly emitted top or
            // bottom list starts a fresh announcement pass.
            TipsAnnouncer(topTipsFlow = topTips, bottomTipsFlow = bottomTips)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 8.dp,
                        top = 35.dp,
                        end = 8.dp,
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(
                    modifier = Modifier.zIndex(0f)
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Top tips keep list order, and isSimple chooses the layout. Non-simple
                        // items use the same MeetingTipRow as bottom tips.
                        topTips.forEach { item ->
                            if (item.isSimple) {
                                // Each of the three handlers calls the item's optional callback
                                // and then removes the tip by id. A null callback still dismisses
                                // the tip.
                                ZmMeetingSimpleTip(
                                    message = item.message,
                                    detail = item.detail,
                                    onMessageClick = {
                                        item.onSimpleMessageClick?.invoke()
                                        controller.removeTip(item.id)
                                    },
                                    actionText = item.simpleActionText,
                                    onActionClick = {
                                        item.onSimpleActionClick?.invoke()
                                        controller.removeTip(item.id)
                                    },
                                    onCloseClick = {
                                        item.onSimpleCloseClick?.invoke()
                                        controller.removeTip(item.id)
                                    },
                                    closable = item.simpleTipClosable,
                                )
                            } else {
                                MeetingTipRow(item)
                            }
                            // The spacer follows every tip, including the last one, so the stack
                            // always ends with an 8dp gap.
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                    }
                }
            }
            // Bottom tips are anchored 80dp above the bottom edge of the Box.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, end = 8.dp, bottom = 80.dp)
                    .align(Alignment.BottomCenter)
                    .zIndex(0f),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Bottom tips are stacked upwards, so the newest one is shown first.
                bottomTips.asReversed().forEach { item ->
                    MeetingTipRow(item)
                    Spacer(modifier = Modifier.height(8.dp))
                }
                // The disclaimer sits below the bottom tips. Only the button removes it, through
                // removeDisclaimerTip rather than removeTip. A checkbox change is forwarded to the
                // tip and leaves it on screen.
                disclaimerTip?.let { tip ->
                    ZmMeetingCheckboxTip(
                        message = tip.message,
                        checked = tip.isChecked,
                        checkboxText = tip.checkboxText,
                        checkboxVisible = tip.isCheckboxVisible,
                        buttonText = tip.buttonText,
                        onButtonClick = { checked ->
                            tip.onButtonClick.invoke(checked)
                            controller.removeDisclaimerTip(tip.id)
                        },
                        onCheckedChange = { checked ->
                            tip.onCheckedChange?.invoke(checked)
                        },
                        style = tip.style,
                    )
                }
            }
            // The custom disclaimers are composed after both columns in the same Box, so they draw
            // above the tip stacks. Its three actions go straight to controller methods.
            consolidatedCustomDisclaimerState?.let { state ->
                ZmConsolidatedCustomDisclaimerUI(
                    state,
                    controller::onConsolidatedCustomDisclaimerLeaveClick,
                    controller::onConsolidatedCustomDisclaimerPrimaryClick,
                    controller::onConsolidatedCustomDisclaimerItemActionClick,
                )
            }
            // The standalone disclaimer is only shown when no consolidated one is present.
            if (consolidatedCustomDisclaimerState == null) {
                // Only the proto carried by the standalone state is passed on, together with two
                // controller click handlers.
                standaloneCustomDisclaimerState?.let { state ->
                    ZmStandaloneCustomDisclaimer(
                        state.proto,
                        controller::onStandaloneDisclaimerGotItClick,
                        controller::onStandaloneCustomDisclaimerLeaveClick,
                    )
                }
            }
        }
    }

    /**
     * Builds one rich tip row. Both action buttons and the close button call the item's optional
     * callback and then remove the tip by id.
     */
    @Composable
    private fun MeetingTipRow(item: MeetingTipItem) {
        // A custom close icon and its content description are used together. When closeIconRes is
        // null, the default close drawable and the localized close string are used, even if
        // closeContentDescription is set.
        ZmMeetingTip(
            leadingContent = {
                if (item.avatar != null || item.icon != null) {
                    // The image is drawn only when an avatar or an icon exists. For example, with
                    // avatar null and icon set, it is clipped to 40dp with 12dp rounded corners.
                    // With an avatar set, no size or clip is added here.
                    ZmTipLeadingImage(
                        if (item.avatar == null) {
                            Modifier.size(ICON_SIZE).clip(RoundedCornerShape(CORNER_RADIUS))
                        } else {
                            Modifier
                        },
                        20.sp,
                        item.avatar,
                        item.icon,
                    )
                }
            },
            title = item.title,
            message = item.message,
            actionText = item.actionText,
            actionContentDescription = "${item.actionText}, ${
                ContextCompat.getString(controller.getContext(), R.string.zm_msg_button_292937)
            }",
            onActionClick = {
                item.onActionClick?.invoke()
                controller.removeTip(item.id)
            },
            secondaryActionText = item.secondaryActionText,
            onSecondaryActionClick = {
                item.onSecondaryActionClick?.invoke()
                controller.removeTip(item.id)
            },
            closable = item.closable,
            closeIcon = item.closeIconRes?.let { painterResource(it) }
                ?: painterResource(R.drawable.icon_common_close),
            closeContentDescription = (if (item.closeIconRes != null) item.closeContentDescription else null)
                ?: ContextCompat.getString(controller.getContext(), R.string.zm_btn_close),
            onCloseClick = {
                item.onCloseClick?.invoke()
                controller.removeTip(item.id)
            },
        )
    }

    @Composable
    private fun TipsAnnouncer(
        topTipsFlow: List<MeetingTipItem>,
        bottomTipsFlow: List<MeetingTipItem>,
        announcementDelayMs: Long = 300L,
    ) {
        // The hosting View is captured during composition because announceForAccessibility is
        // called on it from the coroutine.
        val view = LocalView.current
        // A change to either list restarts this effect and cancels any pass still in progress.
        // collectLatest likewise cancels an older pass when a newer distinct pair arrives.
        LaunchedEffect(topTipsFlow, bottomTipsFlow) {
            snapshotFlow {
                topTipsFlow to bottomTipsFlow
            }.distinctUntilChanged().collectLatest { (topTips, bottomTips) ->
                val announcementTopMessages = topTips.map { item ->
                    if (!item.actionText.isNullOrEmpty()) {
                        "${item.message}, ${item.actionText}"
                    } else {
                        // A tip with action text is spoken as message plus action. For example,
                        // message "Recording started" with action "View" becomes "Recording
                        // started, View". Without action text, only the message is spoken.
                        item.message
                    }
                }
                // The bottom list is reversed here as well, so spoken order matches the on-screen
                // order of newest first.
                val announcementBottomMessages = bottomTips.asReversed().map { item ->
                    if (!item.actionText.isNullOrEmpty()) {
                        "${item.message}, ${item.actionText}"
                    } else {
                        item.message
                    }
                }
                announceTips(
                    view = view,
                    topMessages = announcementTopMessages,
                    bottomMessages = announcementBottomMessages,
                    announcementDelayMs = announcementDelayMs
                )
            }
        }
    }

    /**
     * Top messages are spoken before bottom messages. Every message is followed by the delay, even
     * when accessibility is off. With 2 top and 1 bottom message at 300ms, one pass takes about
     * 900ms.
     */
    private suspend fun announceTips(
        view: View,
        topMessages: List<String>,
        bottomMessages: List<String>,
        announcementDelayMs: Long
    ) {
        try {
            topMessages.forEach { message ->
                if (AccessibilityUtils.isAccessibilityEnabled(controller.getContext())) {
                    view.announceForAccessibility(message)
                }
                delay(announcementDelayMs)
            }

            bottomMessages.forEach { message ->
                if (AccessibilityUtils.isAccessibilityEnabled(controller.getContext())) {
                    view.announceForAccessibility(message)
                }
                delay(announcementDelayMs)
            }
        } catch (e: Throwable) {
            // Any throwable from an announcement or from a delay ends the pass early and is logged
            // with TAG. Messages not yet spoken in that pass are skipped.
            Logger4.e(TAG, "Announcement failed, e = $e")
        }
    }
}
