package us.zoom.proguard

import androidx.fragment.app.Fragment
import com.belrozo.videobox.fragment.SettingMeetingVideoAndEffectFragment
import com.belrozo.videobox.fragment.settings.SettingMenuItem
import com.belrozo.videobox.fragment.settings.ZmSettingEnums

/** Stand-in for the settings menu's Video entry (not in this tree): it shows, and opens the video and effects settings page. */
class VideoEffectsMenuItem : SettingMenuItem() {
    override val menuName = ZmSettingEnums.MenuName.VIDEO_EFFECTS

    override fun isVisible(fragment: Fragment): Boolean = true

    override fun onClick(fragment: Fragment) {
        SettingMeetingVideoAndEffectFragment.show(fragment)
    }
}
