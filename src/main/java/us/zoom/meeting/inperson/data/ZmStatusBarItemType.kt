/*
 * Defines two constants, ICON then TEXT, whose ordinals are 0 and 1.
 */
package us.zoom.meeting.inperson.data

enum class ZmStatusBarItemType {
    ICON,
    TEXT,
}
