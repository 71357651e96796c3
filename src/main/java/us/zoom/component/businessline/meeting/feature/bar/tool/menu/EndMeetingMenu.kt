/*
 * Shows a toolbar popup that lets the user end the meeting, leave it, or cancel. MainPage wraps
 * MenuContent in ZMMenu and passes onClickDismiss as its dismiss callback. Each button calls one
 * of the private handlers. Each handler logs, then tells the shared controller to dismiss this
 * menu. The end and leave handlers then also send the matching request to that controller.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.menu

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import us.zoom.component.businessline.meeting.feature.bar.tool.controller.ZmToolbarPageController
import us.zoom.proguard.ButtonStyle
import us.zoom.proguard.ButtonType
import us.zoom.proguard.HostHelper
import us.zoom.proguard.Logger4
import us.zoom.proguard.ZMMenu
import us.zoom.proguard.ZmButton
import us.zoom.proguard.ZmMenuDefaults
import us.zoom.proguard.ToolbarMenu
import us.zoom.videomeetings.R

/**
 * The caller supplies tag through ToolbarMenu; it is separate from the fixed TAG used only in log
 * lines.
 */
class EndMeetingMenu(
    private val controller: ZmToolbarPageController,
    override val tag: String,
) : ToolbarMenu {

    companion object {
        private const val TAG = "EndMeetingMenu"
    }

    @Composable
    override fun MainPage() {
        ZMMenu(
            Modifier.width(ZmMenuDefaults.width),
            true,
            ::onClickDismiss,
            backgroundColor = ZmMenuDefaults.backgroundColor,
        ) {
            MenuContent()
        }
    }

    @Composable
    private fun MenuContent() {
        // remember reads host status once, when this content enters composition. A change in host
        // status while the menu is open does not add or remove the End button.
        val isHost = remember {
            HostHelper.isHostUser()
        }
        val textColor = Color(0xFFFFFFFE)
        val buttonStyle = ButtonStyle.Primary
        // endColors is used by the End button, and by the Leave button when the user is not a
        // host.
        val endColors = ButtonDefaults.buttonColors(containerColor = Color(0xFFDD004A), contentColor = textColor)
        val hostLeaveColors = ButtonDefaults.buttonColors(containerColor = Color(0x1AFFFFFF), contentColor = textColor)
        Column(
            modifier = Modifier.padding(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // Hosts get three buttons (End, Leave, Cancel); other users get only Leave and Cancel.
            if (isHost) {
                ZmButton(
                    modifier = Modifier.fillMaxWidth(),
                    type = ButtonType.Standard,
                    style = buttonStyle,
                    text = stringResource(R.string.zm_sip_meet_inmeeting_dialog_end_108086),
                    onClick = ::onClickEndMeeting,
                    colors = endColors,
                )

                // This spacer sits inside the host branch, so non-hosts get no gap above Leave.
                Spacer(
                    modifier = Modifier.height(12.dp)
                )
            }

            // Without the end button, the leave button takes the end-meeting colors.
            ZmButton(
                modifier = Modifier.fillMaxWidth(),
                type = ButtonType.Standard,
                style = buttonStyle,
                text = stringResource(R.string.zm_sip_meet_inmeeting_dialog_leave_108086),
                onClick = ::onClickLeaveMeeting,
                colors = if (isHost) hostLeaveColors else endColors,
            )

            Spacer(
                modifier = Modifier.height(12.dp)
            )

            // Cancel uses the same handler that ZMMenu gets as its dismiss callback, so both ways
            // of closing the menu take one path.
            ZmButton(
                modifier = Modifier.fillMaxWidth(),
                type = ButtonType.Standard,
                style = ButtonStyle.Text,
                text = stringResource(R.string.zm_btn_cancel),
                onClick = ::onClickDismiss,
                textColor = textColor,
            )
        }
    }

    private fun onClickDismiss() {
        Logger4.log(TAG, "onClickDismiss called")
        // The controller gets this instance so it knows which menu to close.
        controller.onMenuDismiss(this)
    }

    private fun onClickEndMeeting() {
        Logger4.log(TAG, "onClickEndMeeting called")
        // The menu is dismissed first and the end request is sent after it; onClickLeaveMeeting
        // keeps the same order.
        controller.onMenuDismiss(this)
        controller.onRequestEndMeeting()
    }

    private fun onClickLeaveMeeting() {
        Logger4.log(TAG, "onClickLeaveMeeting called")
        controller.onMenuDismiss(this)
        controller.onRequestLeaveMeeting()
    }
}
