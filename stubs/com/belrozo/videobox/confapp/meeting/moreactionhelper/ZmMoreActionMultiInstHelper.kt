package com.belrozo.videobox.confapp.meeting.moreactionhelper

/**
 * Stand-in for the engine's per-instance "more" actions (the engine is not here): with no breakout
 * rooms open, the panel that ends them all has nothing to end.
 */
class ZmMoreActionMultiInstHelper private constructor() {
    fun isCanShowEndAllBOPanel(): Boolean = false

    companion object {
        private val instance = ZmMoreActionMultiInstHelper()

        @JvmStatic
        fun getInstance(): ZmMoreActionMultiInstHelper = instance
    }
}
