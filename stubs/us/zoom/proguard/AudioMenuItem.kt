package us.zoom.proguard

import androidx.fragment.app.Fragment
import com.belrozo.videobox.fragment.settings.SettingMenuItem
import com.belrozo.videobox.fragment.settings.ZmSettingEnums

/**
 * Stand-in for the settings menu's Audio entry (not in this tree): the audio settings page is not in this build, so the entry has
 * nothing to open; it stays hidden, and a tap is logged.
 */
class AudioMenuItem : SettingMenuItem() {
    override val menuName = ZmSettingEnums.MenuName.AUDIO

    override fun isVisible(fragment: Fragment): Boolean = false

    override fun onClick(fragment: Fragment) {
        Logger4.info("AudioMenuItem", "onClick: nothing to open here")
    }
}
