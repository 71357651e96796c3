/*
 * Declares three invite app kinds that carry no data, so only their identity and declared order
 * matter.
 */
package us.zoom.component.businessline.meeting.feature.invite.data.type

enum class InviteAppType {
    ZOOM_MEETING,
    SMS,
    EMAIL,
}
