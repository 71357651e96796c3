/*
 * Builds the host tools screen as a Compose page: a top bar with a close action, a scrollable
 * participant-removal section, and optional remove and suspend buttons. All display state comes
 * from three controller flows, collected with lifecycle awareness so collection pauses while the
 * lifecycle is below started. Clicks go back to the same controller through small private
 * forwarders. A launched effect reads the controller's event stream to stop or resume host tools.
 * The page itself keeps no state apart from scroll position.
 */
package us.zoom.component.businessline.meeting.feature.hosttools.page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.component.businessline.meeting.feature.hosttools.controller.ZmHostToolsPrimaryPageController
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.ButtonStyle
import us.zoom.proguard.ButtonType
import us.zoom.proguard.HostToolsEvent
import us.zoom.proguard.HostToolsHorizontalPadding
import us.zoom.proguard.HostToolsTopPadding
import us.zoom.proguard.LocalThemeColors
import us.zoom.proguard.RemoveParticipantsSection
import us.zoom.proguard.ZmButton
import us.zoom.proguard.ZmIcons
import us.zoom.proguard.ZmPageHost
import us.zoom.proguard.ZmSpacing
import us.zoom.proguard.ZmTopBar
import us.zoom.videomeetings.R

/**
 * Passes controller, host and the nullable parent straight to the base page; this class keeps its
 * own references only to call the controller from its UI.
 */
class ZmHostToolsPrimaryPage(
    private val controller: ZmHostToolsPrimaryPageController,
    private val host: ZmPageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(
    controller, host, parent
) {
    companion object {
        private const val TAG = "ZmHostToolsPrimaryPage"
    }

    @Composable
    override fun MainPage() {
        // Emits the base page's composable content before this page's own layout.
        super.MainPage()

        // Each new emission from the controller's list recomposes the section that shows these
        // items.
        val items by controller.listItems.collectAsStateWithLifecycle()
        // This flag and the next decide only whether their buttons are composed. A hidden button
        // is removed from layout rather than disabled.
        val enableRemove by controller.removeParticipantsEnabled.collectAsStateWithLifecycle()
        val enableSuspend by controller.suspendActivitiesEnabled.collectAsStateWithLifecycle()

        Column(
            modifier = Modifier.fillMaxSize(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The close icon forwards to the controller through onCloseClicked. The page does not
            // dismiss itself here.
            ZmTopBar(
                onNavigationClick = { onCloseClicked() },
                navigationIcon = ZmIcons.Close,
                navigationContentDescription = stringResource(R.string.zm_btn_close),
                title = stringResource(R.string.zm_title_setting_security_725380),
            )

            // Page content
            Column(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(top = HostToolsTopPadding)
                    .padding(horizontal = HostToolsHorizontalPadding)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                RemoveParticipantsSection(items = items)
                // This gap is always present, even when both buttons are hidden. If both flags are
                // false, the list is followed only by this spacer.
                Spacer(modifier = Modifier.height(ZmSpacing.sectionGap))
                // When false, nothing takes the remove button's place.
                if (enableRemove) {
                    ZmButton(
                        modifier = Modifier.fillMaxWidth(1f),
                        style = ButtonStyle.Default,
                        type = ButtonType.Default,
                        text = stringResource(id = R.string.zm_btn_remove_participant_200528),
                        onClick = { requestRemove() },
                        colors = LocalThemeColors.current.removeButtonColor
                    )
                }
                if (enableSuspend) {
                    // This 12dp gap travels with the suspend button. If remove is hidden and
                    // suspend is shown, suspend sits sectionGap plus 12dp below the list.
                    Spacer(modifier = Modifier.height(12.dp))
                    ZmButton(
                        modifier = Modifier.fillMaxWidth(1f),
                        style = ButtonStyle.Default,
                        type = ButtonType.Default,
                        text = stringResource(id = R.string.zm_btn_suspend_participant_activities_200528),
                        onClick = { requestSuspend() },
                        colors = LocalThemeColors.current.suspendButtonColor
                    )
                }
            }
        }

        // The constant key starts the collector once, when MainPage enters composition.
        // Recomposition does not restart it, and it is cancelled when the page leaves composition.
        LaunchedEffect(true) {
            // Stop and Resume map to the controller's stop and resume calls. Every other event
            // type is ignored here.
            controller.events.collect { event ->
                when (event) {
                    is HostToolsEvent.Stop -> controller.stopHostTools()
                    is HostToolsEvent.Resume -> controller.resumeHostTools()
                    else -> Unit
                }
            }
        }
    }

    /**
     * Called when the close button is clicked. Forwards the action to the controller.
     * Used locally from the UI only.
     */
    private fun onCloseClicked() {
        controller.closeHostTools()
    }

    /**
     * Called when the remove button is clicked. Forwards the action to the controller.
     * Used locally from the UI only.
     */
    private fun requestRemove() {
        controller.onClickRemoveParticipants()
    }

    /**
     * Called when the suspend button is clicked. Forwards the action to the controller.
     * Used locally from the UI only.
     */
    private fun requestSuspend() {
        controller.onClickSuspendParticipant()
    }

}
