package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's session settings (not in this tree): the conference's waiting room and
 * its commands, which the engine holds. With the engine stand-in there is no meeting, so the waiting
 * room is off and not locked, and a change or command is logged and not carried out.
 */
interface ConfSettings {
    fun isWaitingRoomEnabled(confInstInfo: ConfInstInfo2): Boolean = false

    fun isWaitingRoomOptionLocked(confInstInfo: ConfInstInfo2): Boolean = false

    fun setWaitingRoomEnabled(confInstInfo: ConfInstInfo2, enabled: Boolean): Boolean {
        Logger4.info("ConfSettings", "[setWaitingRoomEnabled] $enabled: no conference to apply it to")
        return false
    }

    fun sendConfCommand(confInstInfo: ConfInstInfo2, command: Int): Boolean {
        Logger4.info("ConfSettings", "[sendConfCommand] $command: no conference to send it to")
        return false
    }
}
