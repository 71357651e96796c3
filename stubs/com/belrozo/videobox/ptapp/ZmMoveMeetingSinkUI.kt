package com.belrozo.videobox.ptapp

import us.zoom.proguard.Logger4

/**
 * Stand-in for the meeting SDK's older move-meeting sink (not in this tree): it is told the engine's
 * move-meeting state; nothing in this build listens to it, so the state is logged.
 */
class ZmMoveMeetingSinkUI private constructor() {

    fun notifyStateChange(state: Int, webReturnCode: Int) {
        Logger4.i(TAG, "notifyStateChange state=%d webReturnCode=%d", state, webReturnCode)
    }

    companion object {
        private const val TAG = "ZmMoveMeetingSinkUI"
        private val instance = ZmMoveMeetingSinkUI()

        @JvmStatic
        fun getInstance(): ZmMoveMeetingSinkUI = instance
    }
}
