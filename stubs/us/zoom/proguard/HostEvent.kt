package us.zoom.proguard

/** Stand-in for the engine's host-command event (not in this tree): the command's session type and the user it names. */
class HostEvent(private val cmdType: Int, private val userId: Long) {
    fun getCmdType(): Int = cmdType

    fun getUserId(): Long = userId
}
