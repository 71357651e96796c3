/*
 * Declares seven statuses a check can hold, from PENDING to SKIPPED, in declared order.
 */
package com.belrozo.videobox.notification.troubleshoot.model

enum class NotificationTroubleshootStatus {
    PENDING,
    RUNNING,
    PASSED,
    FAILED,
    NEEDS_SERVER,
    TIMED_OUT,
    SKIPPED,
}
