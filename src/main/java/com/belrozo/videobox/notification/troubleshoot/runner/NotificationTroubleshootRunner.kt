/*
 * Runs a list of notification troubleshooting checks one at a time and gathers their final results
 * into a report. For each check it first sends the check's running result to onUpdate, waits
 * briefly, then runs the check under a timeout. If the timeout is hit, the running result is
 * turned into a timed-out result. Each final result is added to the report and sent again, so
 * callers get two updates per check, in list order.
 */
package com.belrozo.videobox.notification.troubleshoot.runner

import com.belrozo.videobox.notification.troubleshoot.model.NotificationTroubleshootStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import us.zoom.proguard.NotificationCheckResult
import us.zoom.proguard.NotificationTroubleshootCheck
import us.zoom.proguard.NotificationTroubleshootContext
import us.zoom.proguard.NotificationTroubleshootReport
import java.util.UUID

/**
 * defaultCheckTimeoutMs is a lower bound on every check's timeout, not a fallback.
 */
internal class NotificationTroubleshootRunner(
    private val checks: List<NotificationTroubleshootCheck>,
    private val defaultCheckTimeoutMs: Long = 5_000L
) {
    suspend fun run(
        context: NotificationTroubleshootContext,
        onUpdate: (NotificationCheckResult) -> Unit = {}
    ): NotificationTroubleshootReport {
        val results = mutableListOf<NotificationCheckResult>()
        checks.forEachIndexed { index, check ->
            // The in-progress state is reported first and reused if the check times out.
            val running = check.runningResult(context)
            onUpdate(running)
            delay(CHECK_START_DELAY_MS)
            // A check can only raise its timeout above the default. For example, 2000 becomes
            // 5000, while 8000 stays 8000.
            val timeoutMs = maxOf(check.timeoutMs(), defaultCheckTimeoutMs)
            val finalResult = withTimeoutOrNull(timeoutMs) {
                check.execute(context)
            } ?: running.copy(
                status = NotificationTroubleshootStatus.TIMED_OUT,
                summary = "Timed out.",
                detail = "The check took too long to finish."
            )
            results += finalResult
            onUpdate(finalResult)
            // The gap is only added between checks, so the report returns right after the last
            // result.
            if (index < checks.lastIndex) {
                delay(BETWEEN_CHECKS_DELAY_MS)
            }
        }
        return NotificationTroubleshootReport(results)
    }

    companion object {
        private const val CHECK_START_DELAY_MS = 420L
        private const val BETWEEN_CHECKS_DELAY_MS = 120L

        /**
         * Returns a new random UUID as its standard 36-character hyphenated string.
         */
        fun newId(): String = UUID.randomUUID().toString()
    }
}
