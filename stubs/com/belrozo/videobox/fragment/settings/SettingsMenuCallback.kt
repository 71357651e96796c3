package com.belrozo.videobox.fragment.settings

/** Stand-in for the meeting SDK's settings menu callback (not in this tree): what the menu manager asks its page. */
interface SettingsMenuCallback {
    fun onMenuItemsUpdated(vararg itemNames: ZmSettingEnums.MenuName)

    fun onMenuItemSelected(itemName: ZmSettingEnums.MenuName)

    fun shouldHideMenuItem(itemName: ZmSettingEnums.MenuName): Boolean

    fun getResultTargetId(): String

    fun findMenuItem(itemName: ZmSettingEnums.MenuName): SettingMenuItem?
}
