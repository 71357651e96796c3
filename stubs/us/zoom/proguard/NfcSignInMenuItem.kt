package us.zoom.proguard

import androidx.fragment.app.Fragment
import com.belrozo.videobox.fragment.settings.SettingMenuItem
import com.belrozo.videobox.fragment.settings.ZmSettingEnums

/**
 * Stand-in for the settings menu's NFC sign-in entry (not in this tree): the sign-in service is not here, so the entry has
 * nothing to open; it stays hidden, and a tap is logged.
 */
class NfcSignInMenuItem : SettingMenuItem() {
    override val menuName = ZmSettingEnums.MenuName.NFC_SIGN_IN

    override fun isVisible(fragment: Fragment): Boolean = false

    override fun onClick(fragment: Fragment) {
        Logger4.info("NfcSignInMenuItem", "onClick: nothing to open here")
    }
}
