package us.zoom.proguard

import androidx.fragment.app.Fragment
import com.belrozo.videobox.fragment.settings.SettingMenuItem
import com.belrozo.videobox.fragment.settings.ZmSettingEnums

/**
 * Stand-in for the settings menu's Team Chat entry (not in this tree): the messenger engine is not here, so the entry has
 * nothing to open; it stays hidden, and a tap is logged.
 */
class TeamChatMenuItem : SettingMenuItem() {
    override val menuName = ZmSettingEnums.MenuName.TEAM_CHAT

    override fun isVisible(fragment: Fragment): Boolean = false

    override fun onClick(fragment: Fragment) {
        Logger4.info("TeamChatMenuItem", "onClick: nothing to open here")
    }
}
