package us.zoom.proguard

/**
 * Stand-in for the phone engine's SMS session contact (not in this tree), written from its one caller, the scheduled
 * message banner: the contact's forwarding, whose level tells a team (shared) session (2 or 3) from a personal one.
 * The engine hands out none here.
 */
class PBXMessageBuddy(val forward: Forward?) {
    class Forward(val level: Int)
}
