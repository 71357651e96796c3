package us.zoom.proguard

/** Stand-in for one of the engine's user events (the engine is not here): the user it is about. */
class UserEventInfo(val userId: Long)
