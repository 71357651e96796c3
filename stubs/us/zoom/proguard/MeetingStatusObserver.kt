package us.zoom.proguard

/**
 * Stand-in for the share's observer of the engine's meeting status (not in this tree), as ZmShareCommonMgr registers
 * it; no caller names a callback.
 */
class MeetingStatusObserver
