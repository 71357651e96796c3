/*
 * Labels where a reminder came from: a plain local reminder, a local auto call, or an offline or
 * online server-pushed auto call.
 */
package com.belrozo.videobox.fragment.reminder

enum class ReminderUIType {
    UNKNOWN,
    // 普通的本地提醒
    LOCAL_REMINDER,
    // 本地AutoCall
    LOCAL_AUTO_CALL,
    // 服务器的离线AutoCall
    SERVER_OFFLINE_AUTO_CALL,
    // 服务器的在线AutoCall
    SERVER_ONLINE_AUTO_CALL;

    /**
     * UNKNOWN and LOCAL_REMINDER are the only values that are not auto calls.
     */
    val isAutoCall: Boolean
        get() = this == LOCAL_AUTO_CALL || this == SERVER_ONLINE_AUTO_CALL || this == SERVER_OFFLINE_AUTO_CALL

    val isNormalReminder: Boolean
        get() = this == LOCAL_REMINDER
}
