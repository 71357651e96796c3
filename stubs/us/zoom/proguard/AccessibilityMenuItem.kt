package us.zoom.proguard

import androidx.fragment.app.Fragment
import com.belrozo.videobox.fragment.settings.SettingMenuItem
import com.belrozo.videobox.fragment.settings.ZmSettingEnums

/**
 * Stand-in for the settings menu's Accessibility entry (not in this tree): the accessibility settings page is not in this tree, so the entry has
 * nothing to open; it stays hidden, and a tap is logged.
 */
class AccessibilityMenuItem : SettingMenuItem() {
    override val menuName = ZmSettingEnums.MenuName.ACCESSIBILITY

    override fun isVisible(fragment: Fragment): Boolean = false

    override fun onClick(fragment: Fragment) {
        Logger4.info("AccessibilityMenuItem", "onClick: nothing to open here")
    }
}
