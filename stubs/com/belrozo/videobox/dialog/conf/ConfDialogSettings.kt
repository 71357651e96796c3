package com.belrozo.videobox.dialog.conf

/**
 * Stand-in for the meeting SDK's in-meeting settings helper (not in this tree), which reads the
 * running meeting's settings from the native engine. The engine stand-in runs no meeting and detects
 * no room system: the "show my video" setting is not offered, and neither is any room setting.
 */
object ConfDialogSettings {
    class ShowMyVideoState(private val visible: Boolean, private val enabled: Boolean, private val checked: Boolean) {
        fun isVisible(): Boolean = visible
        fun isEnabled(): Boolean = enabled
        fun isChecked(): Boolean = checked
    }

    @JvmStatic
    fun getShowMyVideoState(): ShowMyVideoState = ShowMyVideoState(false, false, false)

    @JvmStatic
    fun isRoomIconSettingsEnabled(): Boolean = false

    @JvmStatic
    fun isZoomRoomSettingsSectionVisible(): Boolean = false
}
