package us.zoom.proguard

/**
 * Stand-in for the meeting service's conference instance (not in this tree), as the share viewer reads a sharer's
 * name: its users' helper (the engine's host helper) and its participants (the SDK's user module).
 */
class MeetingConfInst {
    fun getUserHelper(): HostHelper = HostHelper
}
