package com.belrozo.videobox.confapp.meeting.confhelper

/**
 * Stand-in for the engine's per-instance conference settings (the engine is not here): with no
 * meeting there is no proctoring mode, so its share permission is none (0; 1 is a private share to
 * the host, 2 a share to everyone), and the default instance's settings.
 */
class ZmConfMultiInstHelper private constructor() {
    fun getProctoringModeSharePermission(): Int = 0

    fun getDefaultSetting(): Setting = setting

    /** The default instance's settings: with no meeting, the main meeting is no view-only one. */
    class Setting {
        fun isMainConfViewOnlyMeeting(): Boolean = false
    }

    private val setting = Setting()

    companion object {
        private val instance = ZmConfMultiInstHelper()

        @JvmStatic
        fun getInstance(): ZmConfMultiInstHelper = instance
    }
}
