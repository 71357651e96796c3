/*
 * Shows a top-bar dropdown for picking the meeting layout scene (speaker, gallery or share viewer)
 * and puts a tick on the scene that was current when the menu opened. Content reads the current
 * scene and the share source, and builds the items from them. Choosing an item or dismissing the
 * menu first calls controller.updateMenu(this); choosing an item then switches the scene through
 * sceneMgr. A launched effect watches the share source and dismisses the menu once sharing no
 * longer matches whether the share item is shown.
 */
package us.zoom.component.businessline.meeting.feature.bar.top.menu

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.businessline.meeting.api.enums.IZmMeetingScene
import us.zoom.component.businessline.meeting.feature.bar.top.controller.ZmTopbarPageController
import us.zoom.component.businessline.meeting.feature.scene.shareviewer.ShareSource
import us.zoom.proguard.EventBus
import us.zoom.proguard.Logger4
import us.zoom.proguard.MenuDimens
import us.zoom.proguard.SceneManager
import us.zoom.proguard.ShareStateHolder
import us.zoom.proguard.Item
import us.zoom.proguard.TopbarMenu
import us.zoom.proguard.ZMMenu
import us.zoom.videomeetings.R

class LayoutModeMenu(
    private val controller: ZmTopbarPageController,
    private val sceneMgr: SceneManager,
    private val eventBus: EventBus,
    private val scope: CoroutineScope,
    override val tag: String,
) : TopbarMenu {

    @Composable
    override fun Content() {
        // remember has no key, so the scene is read only once per composition; if the scene
        // changes while the menu is open, the tick stays where it was.
        val scene = remember { sceneMgr.currentScene() }
        // Each change to the share source updates this state and recomposes Content.
        val shareSourceCount = ShareStateHolder.getInstance().shareSource().collectAsState()
        // remember has no key, so this keeps the first value it reads. If a share is live when the
        // menu opens, the share item stays visible after the share ends, and the effect below
        // closes the menu.
        val showShareItem = remember { shareSourceCount.value !is ShareSource.NoneSource }

        ZMMenu(
            modifier = Modifier.width(MenuDimens.menuWidth),
            expanded = true,
            onDismiss = ::onClickDismiss,
            backgroundColor = MenuDimens.menuBackgroundColor
        ) {
            // Speaker mode
            Item(
                text = stringResource(R.string.zm_description_menu_layout_mode_speaker_786528),
                onClick = ::onClickSpeaker,
                leadingIcon = { drawIcon(R.drawable.icon_topbar_layout_speaker) },
                trailingIcon = if (scene == IZmMeetingScene.Speaker) ({ drawIcon(R.drawable.icon_tick) }) else null
            )

            // Gallery mode
            Item(
                text = stringResource(R.string.zm_description_menu_layout_mode_gallery_786528),
                onClick = ::onClickGallery,
                leadingIcon = { drawIcon(R.drawable.icon_topbar_layout_gallery) },
                trailingIcon = if (scene == IZmMeetingScene.Gallery) ({ drawIcon(R.drawable.icon_tick) }) else null
            )

            // Share viewer mode (only shown when a share source was present as the menu opened)
            if (showShareItem) {
                Item(
                    text = stringResource(R.string.zm_description_menu_layout_mode_share_viewer_786528),
                    onClick = ::onClickShare,
                    leadingIcon = { drawIcon(R.drawable.icon_topbar_layout_share_viewer) },
                    trailingIcon = if (scene == IZmMeetingScene.ShareViewer) ({ drawIcon(R.drawable.icon_tick) }) else null
                )
            }

            // Close the menu once the share source no longer matches whether the share item is shown
            LaunchedEffect(shareSourceCount) {
                // snapshotFlow emits the current value first, then each change. Example: the menu
                // opens with NoneSource, so showShareItem is false; when a share starts, the
                // else-if branch dismisses the menu. It also dismisses when the menu opened during
                // a share and the source becomes NoneSource.
                snapshotFlow { shareSourceCount.value }.collect { shareSource ->
                    if (shareSource is ShareSource.NoneSource) {
                        if (showShareItem) {
                            onClickDismiss()
                        }
                    } else if (!showShareItem) {
                        onClickDismiss()
                    }
                }
            }
        }
    }

    @Composable
    private fun drawIcon(iconRes: Int) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = "",
            modifier = Modifier.size(16.dp)
        )
    }

    /**
     * updateMenu(this) is the same call that onClickDismiss makes, and it runs before the scene
     * switch.
     */
    private fun onClickSpeaker() {
        Logger4.info(TAG, "onClickSpeaker called")
        controller.updateMenu(this)
        // Speaker and gallery pass enablePanel = true; onClickShare leaves it at switchScene's
        // default.
        sceneMgr.switchScene(IZmMeetingScene.Speaker, enablePanel = true)
    }

    private fun onClickGallery() {
        Logger4.info(TAG, "onClickGallery called")
        controller.updateMenu(this)
        sceneMgr.switchScene(IZmMeetingScene.Gallery, enablePanel = true)
    }

    private fun onClickShare() {
        Logger4.info(TAG, "onClickShare called")
        controller.updateMenu(this)
        sceneMgr.switchScene(IZmMeetingScene.ShareViewer)
    }

    private fun onClickDismiss() {
        Logger4.info(TAG, "onClickDismiss called")
        controller.updateMenu(this)
    }

    companion object {
        /**
         * Used only as the log tag, separate from the tag property passed to the constructor.
         */
        private const val TAG = "LayoutModeMenu"
    }
}
