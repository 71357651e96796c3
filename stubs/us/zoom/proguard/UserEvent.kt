package us.zoom.proguard

/** Stand-in for the engine's user event (not in this tree): which conference instance and which user it is about. */
open class UserEvent(private val instType: Int, private val userId: Long) {
    fun getInstType(): Int = instType

    fun getUserId(): Long = userId
}
