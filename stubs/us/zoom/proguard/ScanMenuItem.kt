package us.zoom.proguard

import androidx.fragment.app.Fragment
import com.belrozo.videobox.fragment.settings.SettingMenuItem
import com.belrozo.videobox.fragment.settings.ZmSettingEnums

/**
 * Stand-in for the settings menu's Scan entry (not in this tree): the sign-in service that a scanned code goes to is not here, so the entry has
 * nothing to open; it stays hidden, and a tap is logged.
 */
class ScanMenuItem : SettingMenuItem() {
    override val menuName = ZmSettingEnums.MenuName.SCAN

    override fun isVisible(fragment: Fragment): Boolean = false

    override fun onClick(fragment: Fragment) {
        Logger4.info("ScanMenuItem", "onClick: nothing to open here")
    }
}
