package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's recording UI notices (not in this tree). **Engine stand-in**: the
 * conference UI that would hear of an answered recording request is not here, so it is logged.
 */
object RecordingUiHelper {
    fun notifyRecordingDenied() {
        Logger4.info("RecordingUiHelper", "notifyRecordingDenied: no conference UI")
    }
}
