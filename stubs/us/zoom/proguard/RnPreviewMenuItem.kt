package us.zoom.proguard

import androidx.fragment.app.Fragment
import com.belrozo.videobox.fragment.settings.SettingMenuItem
import com.belrozo.videobox.fragment.settings.ZmSettingEnums

/**
 * Stand-in for the settings menu's preview entry (not in this tree): the preview page is not in this tree, so the entry has
 * nothing to open; it stays hidden, and a tap is logged.
 */
class RnPreviewMenuItem : SettingMenuItem() {
    override val menuName = ZmSettingEnums.MenuName.RN_PREVIEW

    override fun isVisible(fragment: Fragment): Boolean = false

    override fun onClick(fragment: Fragment) {
        Logger4.info("RnPreviewMenuItem", "onClick: nothing to open here")
    }
}
