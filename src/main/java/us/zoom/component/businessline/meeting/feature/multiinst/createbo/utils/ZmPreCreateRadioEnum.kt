package us.zoom.component.businessline.meeting.feature.multiinst.createbo.utils

/** The three choices of each radio group on the break-out pre-create page, in the order the page lists them. */
enum class ZmPreCreateRadioEnum {
    FIRST,
    SECOND,
    THIRD,
}
