package us.zoom.zmsg.ptapp

import us.zoom.proguard.Logger4

/**
 * Stand-in for the team chat's event tracking (not in this tree): a performance report carries a result code and a
 * duration; the engine that sends it is not rebuilt, so it is written to the log.
 */
object ZoomLogEventTracking {
    @JvmStatic
    fun eventTrackIMPerformance(info: PerfEventInfo) {
        Logger4.info("ZoomLogEventTracking", "IM performance: %s", info)
    }

    class PerfEventInfo {
        private var resultCode: String? = null
        private var duration = 0L

        fun setResultCode(resultCode: String?) {
            this.resultCode = resultCode
        }

        fun setDuration(duration: Long) {
            this.duration = duration
        }

        override fun toString() = "result $resultCode, $duration ms"
    }
}
