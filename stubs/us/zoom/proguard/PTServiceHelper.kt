package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's app service front (not in this tree). **Engine stand-in**: the
 * engine starts an in-person (F2F) meeting, and it is not here, so none starts.
 */
object PTServiceHelper {
    fun getService(): PTService = PTService

    object PTService {
        /** Starts the in-person meeting of the event, answering through the callback's handle: no engine, refused. */
        fun startF2FMeeting(eventId: String?, callbackHandle: Long): Boolean {
            Logger4.w("PTServiceHelper", "startF2FMeeting $eventId: no engine")
            return false
        }
    }
}
