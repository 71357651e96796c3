package us.zoom.zmsg.ptapp

import us.zoom.proguard.Logger4

/**
 * Stand-in for the team chat's event tracking (not in this tree): a performance report carries a result code and a
 * duration; the engine that sends it is not rebuilt, so it is written to the log.
 */
object ZoomLogEventTracking {
    @JvmStatic
    fun eventTrackSignUp(email: String?) {
        Logger4.info("ZoomLogEventTracking", "sign up")
    }

    @JvmStatic
    fun eventTrackIMPerformance(info: PerfEventInfo) {
        Logger4.info("ZoomLogEventTracking", "IM performance: %s", info)
    }

    /** A custom reminder save: its event type, the message, the preset delay, the chosen delay and the note's length. */
    @JvmStatic
    fun eventTrackRemindMeCustom(
        eventType: String,
        sessionId: String,
        serverTime: Long,
        timeout: Int,
        secondsUntilReminder: Int,
        noteLength: Int
    ) {
        Logger4.info(
            "ZoomLogEventTracking", "remind me custom: %s, %s at %d, preset %d s, in %d s, note %d chars",
            eventType, sessionId, serverTime, timeout, secondsUntilReminder, noteLength
        )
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
