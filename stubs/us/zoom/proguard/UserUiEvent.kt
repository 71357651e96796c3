package us.zoom.proguard

/** Stand-in for the engine's user UI event (not in this tree): the event's type, the session it came from, and the users it names. */
class UserUiEvent(private val eventType: Int, private val userId: Int, private val userIds: List<Long>) {
    fun getEventType(): Int = eventType

    fun getUserId(): Int = userId

    fun getUserIds(): List<Long> = userIds
}
