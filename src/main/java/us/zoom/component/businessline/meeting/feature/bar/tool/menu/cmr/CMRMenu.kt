/*
 * Shows the recording actions supplied by CMRMenuController as a Compose popup menu. Each row has
 * a tinted icon and a title. MainPage collects the controller's menuItems StateFlow, so the rows
 * redraw whenever the controller publishes a new list. Clicking an enabled row runs that item's
 * onClick and then dismisses the menu. Dismissal, whether from a row or from outside the menu, is
 * reported to the page controller.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.menu.cmr

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import us.zoom.component.businessline.meeting.feature.bar.tool.controller.ZmToolbarPageController
import us.zoom.proguard.Logger4
import us.zoom.proguard.ToolbarMenuItem
import us.zoom.proguard.ZMMenu
import us.zoom.proguard.ZmMenuDefaults
import us.zoom.proguard.ZMMenuItem
import us.zoom.proguard.ToolbarMenu
import us.zoom.videomeetings.R

/**
 * The menu keeps no state of its own. It reads its items from cmrMenuController and reports
 * dismissal to baseController. The tag value satisfies the ToolbarMenu contract.
 */
internal class CMRMenu(
    private val baseController: ZmToolbarPageController,
    private val cmrMenuController: CMRMenuController,
    override val tag: String,
) : ToolbarMenu {
    @Composable
    override fun MainPage() {
        // onClickDismiss is passed as the dismiss callback, so closing the popup from outside goes
        // through the same path as a completed row click.
        ZMMenu(
            Modifier.width(ZmMenuDefaults.width),
            true,
            ::onClickDismiss,
            backgroundColor = ZmMenuDefaults.backgroundColor,
        ) {
            renderMenuList()
        }
    }

    @Composable
    private fun renderMenuList() {
        Column(
            modifier = Modifier.padding(4.dp)
        ) {
            // collectAsState subscribes inside composition, so each list the controller publishes
            // redraws the rows. The menu itself never asks for a refresh.
            val menuItems by cmrMenuController.menuItems.collectAsState()
            menuItems.forEach { menuItem ->
                ZMMenuItem(
                    title = stringResource(menuItem.titleResId),
                    labelLeadingView = { renderMenuItemEntry(menuItem) },
                    onClick = { onClickMenuItem(menuItem) },
                    enabled = menuItem.enabled,
                )
            }
        }
    }

    private fun onClickMenuItem(menuItem: ToolbarMenuItem) {
        // Disabled items are ignored here as well as through ZMMenuItem's enabled flag. A disabled
        // row therefore neither runs its action nor closes the menu.
        if (menuItem.enabled) {
            // The action runs before dismissal, so any list refresh it triggers happens while the
            // menu is still shown.
            menuItem.onClick()
            onClickDismiss()
        }
    }

    private fun onClickDismiss() {
        Logger4.debug(TAG, "onClickDismiss() called")
        // This instance is passed to onMenuDismiss, and the menu does not hide itself.
        baseController.onMenuDismiss(this)
    }

    companion object {
        private const val TAG = "CMRMenu"

        @Composable
        private fun renderMenuItemEntry(menuItem: ToolbarMenuItem) {
            // Disabled items get the zm_text_disable colour instead of white. The icon has an
            // empty contentDescription, so the row title is its only text.
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(menuItem.iconResId),
                contentDescription = "",
                tint = if (menuItem.enabled) {
                    Color.White
                } else {
                    colorResource(R.color.zm_text_disable)
                },
            )
        }
    }
}
