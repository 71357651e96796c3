package us.zoom.proguard

/**
 * The project's own troubleshooting step type (not in this tree; written from `NotificationTroubleshootRunner`,
 * which runs a list of them): its running state, its own time limit and its run.
 */
interface NotificationTroubleshootCheck {
    fun runningResult(context: NotificationTroubleshootContext): NotificationCheckResult

    fun timeoutMs(): Long

    suspend fun execute(context: NotificationTroubleshootContext): NotificationCheckResult
}
