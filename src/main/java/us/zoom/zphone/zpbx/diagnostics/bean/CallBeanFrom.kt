/*
 * Lists four sources of call data, numbered 1 to 4.
 */
package us.zoom.zphone.zpbx.diagnostics.bean

enum class CallBeanFrom(value: Int) {
    DURING_CALL(1),
    CALL_DROPPED(2),
    AFTER_CALL(3),
    CALL_LOGS(4)
}
