package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's recording API (not in this tree). **Engine stand-in**: the request
 * goes to the host through the engine, which is not here, so none is sent.
 */
class RecordApi {
    /** Asks the host of the instance's meeting to start recording: false, nothing is sent without the engine. */
    fun requestHostToRecord(confInstInfo: ConfInstInfo2): Boolean {
        Logger4.w("RecordApi", "requestHostToRecord ${confInstInfo.confInstType}: no engine")
        return false
    }

    /** Answers a participant's request to record (deny: refuse, else accept): nothing is sent without the engine. */
    fun answerRecordRequest(confInstInfo: ConfInstInfo2, requestId: String, requestUserId: Long, deny: Boolean) {
        Logger4.w("RecordApi", "answerRecordRequest $requestId from $requestUserId, deny=$deny: no engine")
    }
}
