package com.belrozo.videobox.fragment.settings

/**
 * Stand-in for the meeting SDK's settings enums (not in this tree): the entries of the settings
 * menu by name, one for each menu item and the sign-out that the settings page handles itself.
 */
object ZmSettingEnums {
    enum class MenuName {
        GENERAL, NOTIFICATIONS, VIDEO_EFFECTS, AUDIO, ACCESSIBILITY, MEETINGS, TEAM_CHAT, PHONE,
        NFC_SIGN_IN, SCAN, ABOUT, RN_PREVIEW, ACTIVATION_CODE, SIGN_IN, LOGIN_OUT
    }
}
