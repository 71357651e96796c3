/*
 * Shows the more-options panel inside a toolbar menu popup sized to its content, and reports when
 * it closes to the toolbar page controller. MainPage remembers a single MorePanel. That panel gets
 * the page controller, a MoreController built from the controller's context, and dismissMenu as
 * its dismiss callback. Both the menu's own onDismiss and the panel therefore close the menu
 * through the same controller.onMenuDismiss path.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.menu.more

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import us.zoom.component.businessline.meeting.feature.bar.tool.controller.ZmToolbarPageController
import us.zoom.component.businessline.meeting.feature.bar.tool.panel.more.MorePanel
import us.zoom.proguard.MoreController
import us.zoom.proguard.ToolbarMenu
import us.zoom.proguard.ZMMenu
import us.zoom.proguard.ZmMenuDefaults
import us.zoom.proguard.ZmVideoManager

class MoreMenu(private val controller: ZmToolbarPageController, override val tag: String) : ToolbarMenu {

    companion object {
        private const val TAG = "MoreMenu"
    }

    @Composable
    override fun MainPage() {
        // remember means getMorePanel runs once per composition entry, not on every recomposition.
        val morePanel = remember { getMorePanel() }
        ZMMenu(modifier = Modifier.wrapContentSize().padding(16.dp), isMask = true, onDismiss = ::dismissMenu, backgroundColor = ZmMenuDefaults.backgroundColor) {
            morePanel.MainPage()
        }
    }

    private fun dismissMenu() {
        controller.onMenuDismiss(this)
    }

    private fun getMorePanel(): MorePanel {
        return MorePanel(
            controller = MoreController(controller.getContext()) { ZmVideoManager.isSupported() },
            toolbarController = controller,
            onDismissRequest = ::dismissMenu
        )
    }
}
