/*
 * Runs one push-notification test and reports its outcome as a PushTestResult. It first stops
 * early when push needs Google Play services and they are missing. Otherwise it gets the messenger
 * from MessengerModule and asks it to send a test notification. It then suspends on
 * TestPushReceiptManager until a newer receipt arrives or 15 seconds pass. The receipt sets the
 * verdict: a notification that was posted and found active passes, a receipt without one fails as
 * not displayed, and no receipt fails as a timeout. Every result carries the session id in its
 * metadata, and every result except the missing-messenger one also carries a delivery tag naming
 * the branch that ended the run.
 */
package com.belrozo.videobox.notification.troubleshoot.provider

import com.google.android.gms.common.GoogleApiAvailability
import kotlin.coroutines.cancellation.CancellationException
import us.zoom.proguard.NotificationEnvironment
import us.zoom.proguard.PushTestNotificationProvider
import us.zoom.proguard.PushTestRequest
import us.zoom.proguard.PushTestResult
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.MessengerModule

class RealPushTestNotificationProvider : PushTestNotificationProvider {
    override suspend fun requestTestNotification(
        context: PushTestRequest,
    ): PushTestResult {
        val appContext = context.appContext
        val requiresGooglePlayPush = NotificationEnvironment.instance.getPushSettings().isGooglePlayPushRequired()
        // The services are only checked when push depends on them; 0 means they are available.
        val googlePlayServicesAvailable = !requiresGooglePlayPush ||
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(appContext) == 0

        // Reached only when push needs the services and the availability check returned nonzero;
        // both flags go into metadata beside the delivery tag.
        if (requiresGooglePlayPush && !googlePlayServicesAvailable) {
            val missingGoogleServicesMessage =
                appContext.getString(R.string.zm_notification_troubleshoot_device_gms_unavailable_detail_1137604)
            return PushTestResult(
                passed = false,
                summary = missingGoogleServicesMessage,
                detail = missingGoogleServicesMessage,
                sessionId = context.sessionId,
                metadata = mapOf(
                    "sessionId" to context.sessionId,
                    "delivery" to "google_play_push_unavailable",
                    "requiresGooglePlayPush" to requiresGooglePlayPush.toString(),
                    "googlePlayServicesAvailable" to googlePlayServicesAvailable.toString(),
                ),
            )
        }

        val messenger = MessengerModule.getInstance()
        // initialize runs before zoomMessenger is read; a null messenger ends the run as a failure
        // with fixed English text instead of string resources.
        messenger.initialize()
        val zoomMessenger = messenger.zoomMessenger ?: return PushTestResult(
            passed = false,
            summary = "Zoom messenger is unavailable.",
            detail = "The app could not access the messaging stack to request a notification.",
            sessionId = context.sessionId,
            metadata = mapOf("sessionId" to context.sessionId),
        )

        return try {
            // The time is taken before sending, and awaitReceipt accepts only receipts strictly
            // newer than it, so a push that arrives while sendTestNotification is still returning
            // still counts.
            val requestedAt = System.currentTimeMillis()
            val requestSubmitted = zoomMessenger.sendTestNotification()
            // false means the request was not submitted, so no receipt is awaited and the run
            // fails at once.
            if (!requestSubmitted) {
                val submitFailureMessage =
                    appContext.getString(R.string.zm_notification_troubleshoot_test_failed_detail_1137604)
                PushTestResult(
                    passed = false,
                    summary = submitFailureMessage,
                    detail = submitFailureMessage,
                    sessionId = context.sessionId,
                    metadata = mapOf(
                        "sessionId" to context.sessionId,
                        "delivery" to "server_push_request",
                    ),
                )
            } else {
                // Suspends for at most TIMEOUT_MS; null means no test push newer than requestedAt
                // arrived in that window.
                val receipt = TestPushReceiptManager.awaitReceipt(
                    afterTimestampMs = requestedAt,
                    timeoutMs = TIMEOUT_MS,
                )
                // Only a receipt whose notification was posted and found active passes; e.g. a
                // receipt with postError notifications_disabled gives passed=false and delivery
                // push_received_but_not_displayed.
                val visibleNotificationPosted = receipt?.visibleNotificationPosted == true
                // Summary and detail share the pass string but use separate summary and detail
                // strings for the not-displayed and timeout cases.
                val summary = when {
                    visibleNotificationPosted -> {
                        appContext.getString(R.string.zm_notification_troubleshoot_test_passed_detail_1137604)
                    }
                    receipt != null -> {
                        appContext.getString(R.string.zm_notification_troubleshoot_test_not_displayed_summary_1137604)
                    }
                    else -> {
                        appContext.getString(R.string.zm_notification_troubleshoot_test_timeout_summary_1137604)
                    }
                }
                val detail = when {
                    visibleNotificationPosted -> {
                        appContext.getString(R.string.zm_notification_troubleshoot_test_passed_detail_1137604)
                    }
                    receipt != null -> {
                        appContext.getString(R.string.zm_notification_troubleshoot_test_not_displayed_detail_1137604)
                    }
                    else -> {
                        appContext.getString(R.string.zm_notification_troubleshoot_test_timeout_detail_1137604)
                    }
                }
                PushTestResult(
                    passed = visibleNotificationPosted,
                    summary = summary,
                    detail = detail,
                    sessionId = context.sessionId,
                    metadata = mapOf(
                        "sessionId" to context.sessionId,
                        "delivery" to when {
                            visibleNotificationPosted -> "push_received_and_displayed"
                            receipt != null -> "push_received_but_not_displayed"
                            else -> "push_request_timeout"
                        },
                        "receivedAtMs" to receipt?.receivedAtMs?.toString().orEmpty(),
                        "targetDeviceId" to receipt?.targetDeviceId.orEmpty(),
                        "visibleNotificationPosted" to visibleNotificationPosted.toString(),
                        "postError" to receipt?.postError.orEmpty(),
                    ),
                )
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so that cancelling the caller's coroutine is not reported
            // as a failed test.
            if (throwable is CancellationException) throw throwable
            // The exception message becomes the detail and falls back to the generic failure
            // string, while metadata falls back to "unknown".
            val errorMessage = throwable.message
                ?: appContext.getString(R.string.zm_notification_troubleshoot_test_failed_detail_1137604)
            PushTestResult(
                passed = false,
                summary = appContext.getString(R.string.zm_notification_troubleshoot_test_failed_detail_1137604),
                detail = errorMessage,
                sessionId = context.sessionId,
                metadata = mapOf(
                    "sessionId" to context.sessionId,
                    "delivery" to "server_push_request",
                    "error" to (throwable.message ?: "unknown"),
                ),
            )
        }
    }

    companion object {
        /**
         * 15 seconds, the longest awaitReceipt waits for a test push after the request is
         * submitted.
         */
        private const val TIMEOUT_MS = 15_000L
    }
}
