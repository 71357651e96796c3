package us.zoom.proguard

/**
 * Stand-in for the meeting engine's request from a participant that the host record (not in this
 * tree): the request's id and the asking user's id, as the engine hands them.
 */
class RecordingRequest(val requestId: String?, val requestUserId: Long) {
    override fun toString(): String = "RecordingRequest(requestId=$requestId, requestUserId=$requestUserId)"
}
