/*
 * Renders the video preview screen as a Compose page that reads its state from a
 * VideoPreviewController and sends user actions back to it. MainPage collects four StateFlows with
 * lifecycle awareness and shows a dialog for each of three uiState flags. It then stacks a close
 * control, the preview content and the join options panel in a column. Dialog visibility lives in
 * the controller: the page only asks it to change flags, and the next uiState emission shows or
 * hides the dialog. Permission results go to the controller first and reach the base class only
 * when the controller does not handle them.
 */
package us.zoom.component.features.joinflow.videopreview.page

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.t_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.AvatarHelper
import us.zoom.proguard.CaptionPageHelper
import us.zoom.proguard.ChatDataCallback
import us.zoom.proguard.ConfirmDialog
import us.zoom.proguard.JoinOptionsPanel
import us.zoom.proguard.LocalThemeColors
import us.zoom.proguard.PreviewStatusEffect
import us.zoom.proguard.TextStyles
import us.zoom.proguard.VideoPreviewController
import us.zoom.proguard.ZmDialogStyle
import us.zoom.proguard.ZmLog
import us.zoom.proguard.ZmPageHost
import us.zoom.proguard.ZmScaffold
import us.zoom.proguard.ZmText
import us.zoom.videomeetings.R

/**
 * Compose page for video preview screen.
 *
 * @property host The ZmPageHost for navigation and page management
 * @property parent The parent ZmAbsComposePage
 */
class ZmVideoPreviewPage(
    private val controller: VideoPreviewController,
    private val host: ZmPageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {

    companion object {
        /**
         * Log tag for the join, sign-in and join-as-another-account click handlers below.
         */
        private const val TAG = "ZmVideoPreviewPage"
    }

    /**
     * Can be null while no activity is attached; leave receives that null as is, and activity
     * events are skipped while it is null.
     */
    private fun getActivity(): FragmentActivity? = host.attachedActivity

    @Composable
    override fun MainPage() {
        // Composes the base page's content before this page adds its own dialogs and layout.
        super.MainPage()
        // Collect StateFlows from Controller
        val avatarState by controller.avatarState.collectAsStateWithLifecycle()
        // Status comes from the preview session rather than the controller itself, and is shared
        // by PreviewStatusEffect, CaptionPageHelper and JoinOptionsPanel.
        val previewStatus by controller.previewSession.previewStatus.collectAsStateWithLifecycle()
        val uiState by controller.uiState.collectAsStateWithLifecycle()
        val userNameTag by controller.userNameTag.collectAsStateWithLifecycle()

        var localFlag by remember { mutableStateOf(false) }

        PreviewStatusEffect(previewStatus)

        // Refresh whenever the UI state asks for it
        LaunchedEffect(uiState.needRefresh) {
            // The effect restarts whenever needRefresh changes, including when it turns false and
            // on first composition. The check makes refresh run once per change to true, not again
            // while the flag stays true.
            if (uiState.needRefresh) {
                controller.refresh()
            }
        }

        // Confirm only calls leave and does not clear the flag itself; only dismiss asks the
        // controller to hide the dialog.
        if (uiState.showLeaveDialog) {
            ConfirmDialog(
                style = ZmDialogStyle.Variant.Default,
                confirm = stringResource(R.string.zm_btn_leave_conf),
                cancel = stringResource(R.string.zm_btn_cancel),
                onConfirm = {
                    controller.leave(getActivity())
                },
                onDismiss = {
                    controller.setLeaveDialogVisible(false)
                },
                message = stringResource(R.string.zm_alert_leave_conf),
            )
        }

        if (uiState.showEditName) {
            // Show edit display name dialog
            val tempDisplayName = remember { mutableStateOf(uiState.name) }
            // OK is disabled when the trimmed text is empty, for example "   ". The untrimmed text
            // is what updateDisplayName receives.
            ConfirmDialog(
                style = ZmDialogStyle.Variant.Default,
                enabled = tempDisplayName.value.trim().isNotEmpty(),
                confirm = stringResource(R.string.zm_btn_ok),
                cancel = stringResource(R.string.zm_btn_cancel),
                title = stringResource(R.string.zm_video_preview_edit_name_title_874220),
                onConfirm = {
                    controller.updateDisplayName(tempDisplayName.value)
                },
                onDismiss = {
                    controller.setEditNameDialogVisible(false)
                },
                content = {
                    Column {
                        // Description for display name editing
                        ZmText(
                            style = TextStyles.Body.Default,
                            text = stringResource(R.string.zm_video_preview_edit_name_desc_874220),
                            color = LocalThemeColors.current.textSecondary,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Clip,
                        )
                        // Each keystroke updates only the local temporary name, so the controller
                        // sees no change until confirm.
                        ZmScaffold(
                            value = tempDisplayName.value,
                            onValueChange = {
                                tempDisplayName.value = it
                            },
                        )
                    }
                },
            )

        }

        // Title and message come from uiState, and dismissing goes through dismissAlert rather
        // than a visibility setter.
        if (uiState.showJoinDialog) {
            // Show alert dialog
            AvatarHelper(
                source = "video_preview",
                title = uiState.title,
                message = uiState.message,
                onDismiss = {
                    controller.dismissAlert()
                }
            )


        }

        // weight(1f) gives the preview content the height left after the close control and join
        // options, within 10dp horizontal padding.
        Column(
            modifier = t_2.w(t_2.f(Modifier, 1.0f))
                .padding(horizontal = 10.dp)
        ) {
            // Close button
            ChatDataCallback(
                onClick = {
                    controller.setLeaveDialogVisible(true)
                }
            )

            // Preview content
            CaptionPageHelper(
                t_2.f(Modifier, 1.0f).weight(1f),
                userNameTag,
                uiState,
                previewStatus,
                {
                    // Callbacks are passed by position. The first opens the edit-name dialog by
                    // setting the controller flag, and the next two forward preview action and
                    // option clicks.
                    controller.setEditNameDialogVisible(true)
                },
                {
                    controller.onClickPreviewAction()
                },
                {
                    controller.onClickPreviewOption()
                }
            )

            // Join options
            JoinOptionsPanel(
                previewStatus,
                avatarState,
                uiState,
                { checked ->
                    controller.updateToggle(checked)
                },
                {
                    ZmLog.i(TAG, "onClickJoinMeeting")
                    // Join runs three steps in this order: record the click, start the join, then
                    // continue the flow with the host.
                    controller.onJoinMeetingClicked()
                    controller.joinMeeting()
                    controller.continueJoin(host)
                },
                {
                    ZmLog.i(TAG, "onClickSignIn")
                    // Sign-in only delegates to the controller and does not call continueJoin.
                    controller.signIn()
                },
                {
                    ZmLog.i(TAG, "onClickJoinAsGuest")
                    // Guest join uses the same click, join, continue sequence as the regular join.
                    controller.onJoinAsGuestClicked()
                    controller.joinAsGuest()
                    controller.continueJoin(host)
                },
                {
                    ZmLog.i(TAG, "onClickJoinAsAnotherAccount")
                    controller.onJoinAsAnotherAccountClicked()
                    // Unlike the two join paths above, this one stops after joinAsAnotherAccount
                    // without calling continueJoin.
                    controller.joinAsAnotherAccount()
                },
                { text ->
                    controller.updateInput(text)
                }
            )

            // Collect activity flow events
            LaunchedEffect(true) {
                // The constant key starts this collector once per composition of the page and
                // cancels it when the page leaves composition. Events that arrive while no
                // activity is attached are dropped rather than queued.
                controller.previewSession.activityEvents.collect { event ->
                    val activity = getActivity()
                    if (activity != null) {
                        controller.handleActivityEvent(activity, event)
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // A false result means the controller did not handle the request, so the base page handles
        // it.
        if (!controller.handleRequestPermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
            )
        }
    }

}
