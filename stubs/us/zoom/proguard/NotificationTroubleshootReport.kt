package us.zoom.proguard

/**
 * The project's own troubleshooting report (not in this tree; written from `NotificationTroubleshootRunner`): the
 * final result of each step, in the order they ran.
 */
data class NotificationTroubleshootReport(val results: List<NotificationCheckResult>)
