package us.zoom.proguard

/** Stand-in for the engine's user command (the engine is not here): the command and the user it is about. */
class UserCmdData(val cmd: Int, val userId: Long)
