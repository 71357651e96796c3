package us.zoom.proguard

/** Stand-in for the engine's conference command event (not in this tree): a user event that a command id is posted with. */
class ConfCmdInfo(instType: Int, userId: Long) : UserEvent(instType, userId)
