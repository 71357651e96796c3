/*
 * Declares four check kinds a troubleshoot run can name, in fixed order.
 */
package com.belrozo.videobox.notification.troubleshoot.model

enum class NotificationTroubleshootCheckType {
    DEVICE_SETTINGS,
    CONNECTIONS,
    ZOOM_SETTINGS,
    TEST_NOTIFICATION,
}
