/*
 * Defines the two placements, top or bottom, for meeting tips.
 */
package us.zoom.component.businessline.meeting.layout.common.data

enum class MeetingTipsPosition {
    TOP, BOTTOM
}
