package us.zoom.proguard

/** Stand-in for the engine's conference status command (the engine is not here): its command number. */
class ConfStatusEvent(val command: Int)
