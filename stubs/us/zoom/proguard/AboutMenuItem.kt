package us.zoom.proguard

import androidx.fragment.app.Fragment
import com.belrozo.videobox.fragment.settings.SettingMenuItem
import com.belrozo.videobox.fragment.settings.ZmSettingEnums

/**
 * Stand-in for the settings menu's About entry (not in this tree): the about page is not in this tree, so the entry has
 * nothing to open; it stays hidden, and a tap is logged.
 */
class AboutMenuItem : SettingMenuItem() {
    override val menuName = ZmSettingEnums.MenuName.ABOUT

    override fun isVisible(fragment: Fragment): Boolean = false

    override fun onClick(fragment: Fragment) {
        Logger4.info("AboutMenuItem", "onClick: nothing to open here")
    }
}
