/*
 * A private enum of three dialog action tags, visible only within this file.
 */
package us.zoom.component.businessline.meeting.business.dialog

private enum class DialogActionTag {
    Archive,
    NoArchive,
    Leave
}
