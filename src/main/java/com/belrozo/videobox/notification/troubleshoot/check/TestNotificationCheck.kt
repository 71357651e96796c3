/*
 * Runs the test-notification troubleshooting check through the supplied provider and turns the
 * provider's output into a CheckResult. The context's execution mode decides between the
 * provider's local and remote runs. The output's flags are mapped to a status, and its title,
 * payload and profile are copied over. When the output has no detail text, a default string is
 * chosen. The timeout is a fixed constant per instance.
 */
package com.belrozo.videobox.notification.troubleshoot.check

import com.belrozo.videobox.notification.troubleshoot.model.NotificationTroubleshootCheckType
import com.belrozo.videobox.notification.troubleshoot.model.NotificationTroubleshootExecutionMode
import com.belrozo.videobox.notification.troubleshoot.model.NotificationTroubleshootStatus
import us.zoom.proguard.CheckContext
import us.zoom.proguard.CheckProvider
import us.zoom.proguard.CheckResult
import us.zoom.proguard.TroubleshootCheck
import us.zoom.videomeetings.R

class TestNotificationCheck(
    private val provider: CheckProvider
) : TroubleshootCheck {

    private val type = NotificationTroubleshootCheckType.TEST_NOTIFICATION
    private val timeoutMs = DEFAULT_TIMEOUT_MS

    override fun getTimeoutMs(): Long = timeoutMs

    override suspend fun run(context: CheckContext): CheckResult {
        // LOCAL_ONLY runs the provider's local test, and every other execution mode uses the
        // remote run.
        val output = if (context.executionMode() == NotificationTroubleshootExecutionMode.LOCAL_ONLY) {
            provider.runLocal(context)
        } else {
            provider.runRemote(context)
        }
        // When output.detail() is null, the fallback string is the passed detail only for passed
        // output. Both NEEDS_SERVER and FAILED outputs get the failed detail.
        return CheckResult(
            type = getType(),
            status = when {
                // Passed is checked first, so an output that reports both passed and needs-server
                // counts as PASSED.
                output.isPassed() -> NotificationTroubleshootStatus.PASSED
                output.isNeedsServer() -> NotificationTroubleshootStatus.NEEDS_SERVER
                else -> NotificationTroubleshootStatus.FAILED
            },
            title = output.title(),
            detailMessage = output.detail() ?: context.androidContext().getString(
                if (output.isPassed()) R.string.zm_notification_troubleshoot_test_passed_detail_1137604
                else R.string.zm_notification_troubleshoot_test_failed_detail_1137604
            ),
            payload = output.payload(),
            executionMode = context.executionMode(),
            sourceFlow = context.sourceFlow(),
            checkProfile = output.checkProfile()
        )
    }

    override fun getType(): NotificationTroubleshootCheckType = type

    private companion object {
        const val DEFAULT_TIMEOUT_MS = 16500L
    }
}
