/*
 * A Compose top-bar menu that lists sound output choices and switches between them. Content
 * obtains a CaptionLanguageHelper from the service locator and renders each of its options as a
 * menu item. Each item shows a type-based icon in front and a tick or a blank gap after the title.
 * Clicking an item selects that output only if it is not already selected, and then dismisses the
 * menu. Dismissal from an item or from the menu itself goes through the page controller's
 * updateMenu.
 */
package us.zoom.component.businessline.meeting.feature.bar.top.menu.audio

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import us.zoom.component.businessline.meeting.feature.bar.top.controller.ZmTopbarPageController
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.CaptionLanguageHelper
import us.zoom.proguard.TopbarMenuDimension
import us.zoom.proguard.TopbarMenu
import us.zoom.proguard.ZMMenu
import us.zoom.proguard.ZMMenuItem
import us.zoom.videomeetings.R

class AudioOutputMenu(
    private val controller: ZmTopbarPageController,
    override val tag: String,
) : TopbarMenu {
    @Composable
    override fun Content() {
        val helper = AiInterpreterServiceLocator.meetingComponent().audioComponent().captionLanguageHelper()
        // A null or empty option list returns before ZMMenu is called, so no menu is drawn at all.
        val list = helper.getOptions() ?: return
        if (list.isEmpty()) {
            return
        }
        ZMMenu(
            content = {
                for (option in list) {
                    renderOutputItem(helper, option)
                }
            },
            onDismiss = ::dismissMenu,
            showGreenVeil = true,
            dimension = TopbarMenuDimension.getMenuDimension(),
        )
    }

    @Composable
    private fun renderOutputItem(
        helper: CaptionLanguageHelper,
        option: CaptionLanguageHelper.Option,
    ) {
        // The click lambda is remembered with helper, option and this as keys, so recompositions
        // reuse it until one of them changes.
        ZMMenuItem(
            title = stringResource(option.getNameRes()),
            onClick = remember(helper, option, this) {
                { onOutputItemClick(option, helper) }
            },
            titleTrailingView = {
                if (option.isSelected()) {
                    renderOutputIcon(R.drawable.icon_tick)
                } else {
                    // This spacer matches the 18dp tick icon, which keeps titles aligned between
                    // selected and unselected rows.
                    Spacer(
                        Modifier.size(18.dp)
                    )
                }
            },
            labelLeadingView = {
                renderOutputIcon(getSoundOutputIcon(option.getType()))
            },
            isClickAutoDismiss = true,
        )
    }

    @Composable
    private fun renderOutputIcon(@DrawableRes iconRes: Int) {
        // Color.Unspecified leaves the drawable's own colors untinted; the content description is
        // empty.
        Icon(
            painterResource(iconRes),
            "",
            Modifier.size(18.dp),
            Color.Unspecified
        )
    }

    /**
     * Maps an output type to its icon; types 0, 2 and 3 have their own drawables, and any other
     * value, for example 1, falls back to the earpiece icon.
     */
    @DrawableRes
    private fun getSoundOutputIcon(audioSourceType: Int) =
        when (audioSourceType) {
            0 -> {
                R.drawable.icon_topbar_sound_output_speaker
            }
            2 -> {
                R.drawable.icon_topbar_sound_output_headset
            }
            3 -> {
                R.drawable.icon_topbar_sound_output_bluetooth
            }
            else -> {
                R.drawable.icon_topbar_sound_output_earpiece
            }
        }

    private fun onOutputItemClick(option: CaptionLanguageHelper.Option, helper: CaptionLanguageHelper) {
        // Clicking the already selected option skips selectOutput but still closes the menu.
        if (!option.isSelected()) {
            helper.selectOutput(option.getType())
        }
        dismissMenu()
    }

    private fun dismissMenu() {
        // Passes this menu back to the page controller, which is how every dismissal path closes
        // it.
        controller.updateMenu(this)
    }
}
