package com.belrozo.videobox.confapp.meeting.userhelper

/**
 * Stand-in for the engine's per-instance user settings (the engine is not here): with no meeting
 * this device's user is neither host nor co-host of the default instance.
 */
class ZmCmmUserMultiHelper private constructor() {
    private val defaultInstUserSetting = UserSetting()

    fun getDefaultInstUserSetting(): UserSetting = defaultInstUserSetting

    class UserSetting {
        fun isHostCoHost(): Boolean = false
    }

    companion object {
        private val instance = ZmCmmUserMultiHelper()

        @JvmStatic
        fun getInstance(): ZmCmmUserMultiHelper = instance
    }
}
