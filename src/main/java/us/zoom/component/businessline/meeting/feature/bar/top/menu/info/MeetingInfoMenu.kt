/*
 * Shows the meeting-info panel inside a top-bar menu whose width and dimension come from
 * MeetingInfoMenuDimension. The panel and its own controller are built from the page controller's
 * context. Dismissing the menu is forwarded to the page controller's onDismissMeetingInfo.
 */
package us.zoom.component.businessline.meeting.feature.bar.top.menu.info

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import us.zoom.component.businessline.meeting.feature.bar.top.controller.ZmTopbarPageController
import us.zoom.component.businessline.meeting.feature.bar.top.panel.meetinginfo.MeetingInfoPanelController
import us.zoom.proguard.MeetingInfoMenuDimension
import us.zoom.proguard.MeetingInfoPanel
import us.zoom.proguard.TopbarMenu
import us.zoom.proguard.ZMMenu

class MeetingInfoMenu(
    private val baseController: ZmTopbarPageController,
    override val tag: String,
) : TopbarMenu {
    @Composable
    override fun Content() {
        // remember keeps one panel and one MeetingInfoPanelController across recompositions
        // instead of building new ones each time.
        val panel = remember {
            createInfoPanelState()
        }
        ZMMenu(
            modifier = Modifier.width(MeetingInfoMenuDimension.getMenuWidth()),
            showGreenVeil = true,
            onDismiss = ::onClickDismiss,
            dimension = MeetingInfoMenuDimension.getMenuDimension(),
            content = {
                panel.Content()
            },
        )
    }

    private fun createInfoPanelState(): MeetingInfoPanel {
        val controller = MeetingInfoPanelController(baseController.getContext())
        return MeetingInfoPanel(
            controller = controller,
        )
    }

    private fun onClickDismiss() {
        baseController.onDismissMeetingInfo()
    }
}
