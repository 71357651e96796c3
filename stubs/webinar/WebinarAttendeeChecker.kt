package webinar

/** Stand-in for the meeting engine's webinar role check (the native engine is not rebuilt here): with no webinar, this user is no attendee. */
object WebinarAttendeeChecker {
    @JvmStatic
    fun isAttendee(): Boolean = false
}
