/*
 * Renders the waiting-room screen as a Compose page and routes every user action to the controller
 * it was built with. MainPage collects control state and layout state from the controller, so any
 * change recomposes the page; control state decides which confirmation dialogs appear, and both
 * states feed the layout and content composables. A LaunchedEffect collects the store's events
 * through StateCollector, which hands each one back to the controller. Permission results reach
 * the base page only when the controller does not consume them.
 */
package us.zoom.component.features.joinflow.waitingroom.page

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.ApplyWaitingRoomLayout
import us.zoom.proguard.ButtonColors
import us.zoom.proguard.ConfirmDialog
import us.zoom.proguard.WaitingRoomContent
import us.zoom.proguard.WaitingRoomController
import us.zoom.proguard.ZmPageHost
import us.zoom.videomeetings.R

class ZmWaitingRoomPage(
    controller: WaitingRoomController,
    host: ZmPageHost,
    parent: ZmAbsComposePage?,
) : ZmAbsComposePage(controller, host, parent) {

    companion object {

        private const val TAG = "ZmWaitingRoomPage"
    }

    /**
     * Kept as internal properties so that StateCollector can reach the controller and the
     * activity, since constructor parameters alone are not visible to it.
     */
    internal val waitingRoomController = controller
    private val pageHost = host
    private val parentPage = parent

    /**
     * Null when the host has no activity attached, and the click handlers below pass that null
     * straight on to the controller.
     */
    internal fun attachedActivity(): FragmentActivity? = pageHost.attachedActivity

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // A true result means the controller handled the request, so only unhandled results fall
        // through to the base class.
        if (!waitingRoomController.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    @Composable
    override fun MainPage() {
        super.MainPage()
        val controlStatesFlow = waitingRoomController.getControlStates()
        val layoutStatesFlow = waitingRoomController.getWaitingRoomStore()
        // collectAsState subscribes during composition, so every new state recomposes MainPage and
        // rechecks each dialog condition below.
        val controlState by controlStatesFlow.collectAsState()
        val layoutState by layoutStatesFlow.getLayoutStates().collectAsState()

        ApplyWaitingRoomLayout(layoutState)

        // The three dialog checks are independent, so more than one dialog can be composed in the
        // same pass.
        if (controlState.isLeaveConfirmVisible()) {
            ConfirmDialog(
                cancelBtnLabel = stringResource(id = R.string.zm_btn_cancel),
                okBtnLabel = stringResource(id = R.string.zm_btn_leave_conf),
                okBtnColor = ButtonColors.Normal,
                onOkClick = {
                    waitingRoomController.onLeaveDialogConfirm(attachedActivity())
                },
                onCancelClick = {
                    waitingRoomController.onLeaveDialogCancel()
                },
                isCancelable = true,
                isOutsideTouchable = true,
                content = stringResource(id = R.string.zm_alert_leave_conf),
            )
        }
        val currentAppName = controlState.getChangedName()
        // An empty name means nothing changed; a non-empty one fills the placeholder in both the
        // title and the message, and the cancel side leaves the meeting.
        if (currentAppName.isNotEmpty()) {
            ConfirmDialog(
                cancelBtnLabel = stringResource(id = R.string.zm_btn_leave_conference),
                okBtnLabel = stringResource(id = R.string.zm_btn_ok),
                okBtnColor = ButtonColors.Normal,
                onOkClick = {
                    waitingRoomController.onOkClick(attachedActivity())
                },
                onCancelClick = {
                    waitingRoomController.onNameChangedLeaveClick(attachedActivity())
                },
                title = stringResource(
                    id = R.string.zm_tip_title_name_is_changed_338890,
                    currentAppName
                ),
                content = stringResource(
                    id = R.string.zm_tip_message_name_is_changed_338890,
                    currentAppName
                ),
            )
        }
        if (controlState.isWaitAlertVisible()) {
            ConfirmDialog(
                okBtnLabel = stringResource(id = R.string.zm_btn_ok),
                okBtnColor = ButtonColors.Normal,
                onOkClick = {
                    waitingRoomController.onWaitDialogOk()
                },
                content = stringResource(id = R.string.zm_alert_wait_content_87408),
            )
        }

        // The callbacks are positional, so their order must match the parameter order of
        // WaitingRoomContent, or buttons would trigger the wrong actions.
        WaitingRoomContent(
            controlState,
            { waitingRoomController.onSkipCallClick() },
            { waitingRoomController.onCancelWaitingClick() },
            { waitingRoomController.onContinueWaitingClick() },
            { waitingRoomController.onReturnToConfClick() },
            { waitingRoomController.onLeaveConfClick(attachedActivity()) },
            { waitingRoomController.onLeaveWaitingRoomClick() },
            { waitingRoomController.onStartVideoClick() },
            { waitingRoomController.onStartMeetingClick() },
            layoutState,
            { waitingRoomController.onOkClick(attachedActivity()) },
            { waitingRoomController.onRefreshWaitingClick() },
        )

        // Forward page events to the controller for as long as this page is composed.
        LaunchedEffect(key1 = true) {
            // key1 never changes, so collection starts once when MainPage enters composition, ends
            // when it leaves, and is not restarted by recomposition.
            waitingRoomController.getWaitingRoomStore().getEvents().collect(StateCollector(this@ZmWaitingRoomPage))
        }
    }

}
