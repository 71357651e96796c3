package com.belrozo.videobox.fragment.settings

import androidx.fragment.app.Fragment

/**
 * Stand-in for the meeting SDK's settings menu entry (not in this tree): an entry has a name, says
 * whether it shows on the settings page, and opens its page when tapped.
 */
abstract class SettingMenuItem {
    abstract val menuName: ZmSettingEnums.MenuName?

    abstract fun isVisible(fragment: Fragment): Boolean

    abstract fun onClick(fragment: Fragment)
}
