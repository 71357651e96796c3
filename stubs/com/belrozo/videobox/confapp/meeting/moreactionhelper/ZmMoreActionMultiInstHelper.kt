package com.belrozo.videobox.confapp.meeting.moreactionhelper

/**
 * Stand-in for the engine's per-instance "more" actions (the engine is not here): with no breakout
 * rooms open, the panel that ends them all has nothing to end, and no meeting has a host role
 * to claim.
 */
class ZmMoreActionMultiInstHelper private constructor() {
    val isCanShowEndAllBOPanel: Boolean
        get() = false

    /** The default instance's actions: no host to claim the role from without a meeting. */
    val defaultSetting = DefaultSetting()

    class DefaultSetting {
        fun isCanShowClaimHostPanel(): Boolean = false
    }

    companion object {
        private val instance = ZmMoreActionMultiInstHelper()

        @JvmStatic
        fun getInstance(): ZmMoreActionMultiInstHelper = instance
    }
}
