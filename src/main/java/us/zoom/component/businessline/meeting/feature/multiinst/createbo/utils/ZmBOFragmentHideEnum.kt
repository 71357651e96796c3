package us.zoom.component.businessline.meeting.feature.multiinst.createbo.utils

/** Whether the break-out page hides itself while rooms are being created: not asked, hidden, shown again. */
enum class ZmBOFragmentHideEnum {
    DEFAULT,
    HIDE,
    SHOW,
}
