/*
 * Integer outcome codes that OnResultForCreateLocation compares createResult against.
 */
package us.zoom.zphone.zpbx.ui.emergencycall

/**
 * 创建急救地址的结果类型
 */
enum class EmergencyCallLocCreateResult(val value: Int) {
    SHOW_SUGGESTION(1),
    CREATE_SUCCESS(2)
}
