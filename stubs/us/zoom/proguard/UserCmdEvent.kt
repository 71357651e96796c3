package us.zoom.proguard

/** Stand-in for the engine's user command event (not in this tree): the value a user command's observer gets, about one user of one conference instance. */
class UserCmdEvent(instType: Int, userId: Long) : UserEvent(instType, userId)
