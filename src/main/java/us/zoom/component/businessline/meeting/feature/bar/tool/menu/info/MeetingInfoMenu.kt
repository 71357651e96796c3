/*
 * Shows the meeting info panel inside a toolbar menu popup and reports when it closes to the
 * toolbar page controller. MainPage builds the panel once and wraps it in a fixed-width, padded
 * ZMMenu. The menu's onDismiss goes through onClickDismiss to controller.onMenuDismiss, which
 * receives this menu.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.menu.info

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import us.zoom.component.businessline.meeting.feature.bar.tool.controller.ZmToolbarPageController
import us.zoom.component.businessline.meeting.feature.bar.top.panel.meetinginfo.MeetingInfoPanelController
import us.zoom.proguard.ToolbarMenu
import us.zoom.proguard.MeetingInfoPanel
import us.zoom.proguard.ZMMenu
import us.zoom.proguard.ZmMenuDefaults

class MeetingInfoMenu(
    private val controller: ZmToolbarPageController,
    override val tag: String,
) : ToolbarMenu {

    @Composable
    override fun MainPage() {
        // remember keeps one panel, and its controller, across recompositions, so createInfoPanel
        // runs only when MainPage enters the composition.
        val infoPanel = remember { createInfoPanel() }
        ZMMenu(modifier = Modifier.width(ZmMenuDefaults.width).padding(16.dp), isMask = true, onDismiss = ::onClickDismiss, backgroundColor = ZmMenuDefaults.backgroundColor) {
            infoPanel.Content()
        }
    }

    private fun createInfoPanel(): MeetingInfoPanel {
        return MeetingInfoPanel(MeetingInfoPanelController(controller.getContext()))
    }

    private fun onClickDismiss() {
        controller.onMenuDismiss(this)
    }
}
