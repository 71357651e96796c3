/*
 * Renders the host-tools participant panel in Compose, reading the controller's state flows with
 * lifecycle awareness and recomposing whenever they change. A fixed title bar shows either the
 * webinar title or the plain title. Below it, a scrollable column shows one participant list, or
 * labeled panelist and attendee sections in webinar mode. When the UI state reports RTMS as
 * enabled, a destructive confirm dialog is composed, and its buttons call back into the
 * controller. Controller events are collected through EventCollector for as long as the page stays
 * in composition.
 */
package us.zoom.component.businessline.meeting.feature.hosttools.page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.component.businessline.meeting.feature.hosttools.controller.ZmHostToolsParticipantsPageController
import us.zoom.component.businessline.meeting.feature.meetingsettings.ui.ZmSettingsTitleBar
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.ConfirmDialog
import us.zoom.proguard.LocalZmColors
import us.zoom.proguard.ParticipantList
import us.zoom.proguard.ZmComposePageHost
import us.zoom.proguard.ZmDialogStyle
import us.zoom.proguard.ZmDimens
import us.zoom.proguard.ZmText
import us.zoom.proguard.ZmTextStyle
import us.zoom.proguard.participantListHorizontalPadding
import us.zoom.proguard.participantListTopPadding
import us.zoom.videomeetings.R

/**
 * The controller is internal so that EventCollector, in the same module, can call it. Host and
 * parentPage are passed straight to the base page.
 */
class ZmHostToolsParticipantsPage(
    internal val controller: ZmHostToolsParticipantsPageController,
    private val host: ZmComposePageHost,
    private val parentPage: ZmAbsComposePage?
): ZmAbsComposePage(controller, host, parentPage) {

    @Suppress("unused")
    companion object {
        private const val TAG = "ZmHostToolsParticipantsPage"
    }

    @Composable
    override fun MainPage() {

        // The base page composes its own content before this page adds the dialog, the title bar
        // and the lists.
        super.MainPage()

        // This list fills the single participant list in normal mode and the panelist section in
        // webinar mode.
        val panelists = controller.mainItemsFlow.collectAsStateWithLifecycle()
        val attendees = controller.attendeeItemsFlow.collectAsStateWithLifecycle()
        // When true, the page uses the webinar layout: the combined title plus separate panelist
        // and attendee sections.
        val isPanelistsAndAttendees = controller.webinarStateFlow.collectAsStateWithLifecycle()
        val uiState = controller.uiStateFlow.collectAsStateWithLifecycle()


        // The dialog is driven only by uiState, so it appears and disappears as isRtmsEnabled()
        // changes, with no local dismiss flag.
        if (uiState.value.isRtmsEnabled()) {

            // Three content lines joined as a bullet list
            val disableRtmsContent = stringResource(R.string.zm_aan_host_tools_disable_rtms_content_1_951407) + "\n" +
            " · " + stringResource(R.string.zm_aan_host_tools_disable_rtms_content_2_951407) + "\n" +
            " · " + stringResource(R.string.zm_aan_host_tools_disable_rtms_content_3_951407)

            // Confirming calls setAllowAttendeeAction(true) before hiding the panel; cancelling
            // only hides the panel.
            ConfirmDialog(
                style = ZmDialogStyle.Variant.Destructive,
                title = stringResource(R.string.zm_aan_host_tools_disable_rtms_title_951407),
                content = disableRtmsContent,
                confirmText = stringResource(R.string.zm_btn_disable),
                cancelText = stringResource(R.string.zm_btn_cancel),
                onConfirm = {
                    controller.setAllowAttendeeAction(true)
                    controller.setPanelVisible(false)
                },
                onCancel = {
                    controller.setPanelVisible(false)
                }
            )
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The title string follows the webinar flag, and the back action goes to
            // controller.navigateBack.
            ZmSettingsTitleBar(
                stringResource(
                    if (isPanelistsAndAttendees.value)
                        R.string.zm_lbl_panelists_and_attendees_1058359
                    else
                        R.string.zm_lbl_participants
                ),
                { controller.navigateBack() }
            )

            // Only this inner column scrolls, so the title bar stays in place. rememberScrollState
            // keeps the scroll offset across recompositions.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = participantListTopPadding)
                    .padding(horizontal = participantListHorizontalPadding)
                    .verticalScroll(rememberScrollState())
            ) {

                if (!isPanelistsAndAttendees.value) {
                    ParticipantList(
                        participants = panelists.value,
                    )
                } else {
                    // Both section labels share this modifier, so they use the same padding.
                    val padding = Modifier.padding(horizontal = ZmDimens.labelPadding, vertical = ZmDimens.labelPadding)

                    ZmText(
                        textStyle = ZmTextStyle.Caption.Regular,
                        text = stringResource(R.string.zm_webinar_txt_lable_panelists),
                        modifier = padding,
                        color = LocalZmColors.current.textSecondary,
                        fontSize = 13.sp
                    )

                    ParticipantList(
                        participants = panelists.value,
                    )

                    // The spacer separates the panelist list from the attendee label.
                    Spacer(Modifier.height(ZmDimens.sectionSpacing))

                    ZmText(
                        textStyle = ZmTextStyle.Caption.Regular,
                        text = stringResource(R.string.zm_webinar_txt_lable_attendees),
                        modifier = padding,
                        color = LocalZmColors.current.textSecondary,
                        fontSize = 13.sp
                    )

                    ParticipantList(
                        participants = attendees.value,
                    )
                }

            }
        }


        // Collects controller events for as long as the page is composed
        LaunchedEffect(true) {
            // Because the key is constant, collection starts once when MainPage enters composition
            // and is cancelled when it leaves. Each event is handed to an EventCollector bound to
            // this page.
            controller.eventFlow.collect(EventCollector(this@ZmHostToolsParticipantsPage))
        }
    }
}
