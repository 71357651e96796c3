/*
 * Names six quick-fix options; the enum holds only the names and no logic that applies them.
 */
package com.belrozo.videobox.notification.troubleshoot.model

enum class NotificationTroubleshootQuickFixOption {
    ENABLE_CHAT_NOTIFICATIONS,
    SET_NOTIFICATION_TIMING_ALWAYS,
    DISABLE_IN_MEETING_MUTE,
    SET_PRESENCE_AVAILABLE,
    OPEN_APP_NOTIFICATION_SETTINGS,
    OPEN_OS_DND_SETTINGS,
}
