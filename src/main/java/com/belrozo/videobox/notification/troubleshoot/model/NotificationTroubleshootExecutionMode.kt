/*
 * Declares two execution modes, LOCAL_ONLY and E2E_PLACEHOLDER, which carry no behavior of their
 * own.
 */
package com.belrozo.videobox.notification.troubleshoot.model

enum class NotificationTroubleshootExecutionMode {
    LOCAL_ONLY,
    E2E_PLACEHOLDER,
}
