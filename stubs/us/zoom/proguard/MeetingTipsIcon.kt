package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's tip icons (not in this tree): the drawable of each icon slot of a
 * detailed tip, null where a slot shows none.
 */
class MeetingTipsIcon(vararg val icons: Int?)
