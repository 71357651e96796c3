/*
 * Draws the top bar's overflow menu from the controller's overflow state flow: the main entries
 * come first, then a divider if both groups have entries, then the extra entries. Each entry shows
 * either a tick or a blank of the same width on the left, and its own icon on the right. Tapping
 * an enabled entry runs its action and then closes the menu. Tapping outside closes it the same
 * way. Both paths go through the controller's updateMenu, passing this menu.
 */
package us.zoom.component.businessline.meeting.feature.bar.top.menu.more

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.graphics.Color
import us.zoom.component.businessline.meeting.feature.bar.top.controller.ZmTopbarPageController
import us.zoom.proguard.Item
import us.zoom.proguard.MenuDivider
import us.zoom.proguard.MenuItemModel
import us.zoom.proguard.MenuTheme
import us.zoom.proguard.TopbarMenu
import us.zoom.proguard.ZMMenu
import us.zoom.videomeetings.R

internal class TopbarMoreMenu(
    private val controller: ZmTopbarPageController,
    override val tag: String
) : TopbarMenu {

    @Composable
    override fun Content() {
        // The state is collected with lifecycle awareness, so each new value recomposes the menu
        // and collection pauses while the lifecycle is below started.
        val state by controller.overflowStateFlow.collectAsStateWithLifecycle()
        // The menu is always composed as expanded and goes away only through dismissMenu.
        ZMMenu(
            expanded = true,
            onDismiss = ::dismissMenu,
            properties = MenuTheme.Default.defaults(),
            content = {
                state.mainItems().forEach { item -> applyMenuItem(item) }
                // Separates the two groups only when both have entries
                if (state.mainItems().isNotEmpty() && state.extraItems().isNotEmpty()) {
                    MenuDivider(Modifier.fillMaxWidth())
                }
                state.extraItems().forEach { item -> applyMenuItem(item) }
            }
        )
    }

    private fun dismissMenu() {
        controller.updateMenu(this)
    }

    @Composable
    private fun applyMenuItem(item: MenuItemModel) {
        Item(
            text = stringResource(item.titleRes()),
            onClick = {
                if (item.isEnabled()) {
                    // The action runs before the menu is dismissed. A tap on a disabled entry does
                    // nothing here, with neither an action nor a dismissal.
                    item.onClick().invoke()
                    dismissMenu()
                }
            },
            leadingIcon = {
                if (item.isChecked()) {
                    renderTitle(R.drawable.icon_tick)
                } else {
                    // Keeps the tick's space so unchecked entries stay aligned
                    Spacer(Modifier.size(18.dp))
                }
            },
            trailingIcon = { renderTitle(item.iconRes()) },
            enabled = item.isEnabled()
        )
    }

    @Composable
    private fun renderTitle(iconRes: Int) {
        val modifier = Modifier
            .size(18.dp)

        // An unspecified tint keeps the drawable's own colors, and the 18 dp size matches the
        // spacer used for unchecked entries.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = "",
            modifier = modifier,
            tint = Color.Unspecified
        )
    }
}
