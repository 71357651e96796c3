/*
 * Requirement levels for an address field, each with an integer value.
 */
package us.zoom.zphone.zpbx.ui.emergencycall

/**
 * 地址字段的填写要求
 */
enum class EmergencyCallLocRequireOption(val value: Int) {
    HIDE(0),
    REQUIRED(1),
    OPTIONAL(2),
    DROP_DOWN_LIST(3)
}
