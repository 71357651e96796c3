package session

/**
 * Stand-in for the live-chat SDK's record of the conversation being opened (the SDK's core is not in
 * this tree): the acknowledgement key of the open-conversation request in flight, so that the
 * conversations engine turns other opens away until it is answered.
 */
object VisitRequestTracker {
    @JvmStatic @Volatile var onGoingAddVisitRequestId: String? = null

    @JvmStatic fun startAddVisitRequest(acknowledgementKey: String) {
        onGoingAddVisitRequestId = acknowledgementKey
    }
}
