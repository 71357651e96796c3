/*
 * Declares three invite element kinds, CONTACTS, ZOOM_ROOM and COMMON_AREA, none carrying any
 * extra data.
 */
package us.zoom.component.businessline.meeting.feature.invite.data.type

enum class InvitePTElementType {
    CONTACTS,
    ZOOM_ROOM,
    COMMON_AREA,
}
