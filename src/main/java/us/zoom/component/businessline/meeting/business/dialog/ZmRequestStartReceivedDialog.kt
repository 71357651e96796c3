/*
 * Shows a confirmation for a request from the user `userFrom` to start transcription. It reports
 * tracking events when first shown and on each answer, sends the answer to the transcription
 * feature, then asks the controller to remove the dialog. Every SDK call first checks
 * `isInitialized` and catches exceptions, logging them instead of throwing. An SDK failure
 * therefore only leaves a log entry, and the dialog still closes.
 */
package us.zoom.component.businessline.meeting.business.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingAlertPageController
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingDialog
import us.zoom.proguard.StopTranscriptionDialog

class ZmRequestStartReceivedDialog(
    private val controller: ZmMeetingAlertPageController,
    private val userFrom: Long
) : MeetingDialog {

    companion object {
        private const val TAG = "ZmRequestStartReceivedDialog"
    }

    @Composable
    override fun Content() {
        // Event id reported once when the request dialog is first composed
        LaunchedEffect(Unit) {
            trackEvent(17)
        }
        // Looked up again on each recomposition. It is an empty string whenever the requester
        // cannot be resolved.
        val requesterName = getRequesterName()

        StopTranscriptionDialog(
            applicantScreenName = requesterName,
            isGuest = false,
            onAccepted = ::onAccept,
            onDenied = ::onDecline,
            onSafeDismiss = {},
            isStartRequest = true
        )
    }

    private fun closeController() {
        controller.dismissDialog(this)
    }

    /**
     * The order is track, respond, close. Closing happens even when the response was skipped or
     * failed.
     */
    private fun onAccept() {
        trackEvent(18)
        respondToRequest(true)
        closeController()
    }

    private fun onDecline() {
        trackEvent(19)
        respondToRequest(false)
        closeController()
    }

    private fun trackEvent(event: Int) {
        // Tracking is silently skipped when the SDK is not ready. Errors are logged so they never
        // break the answer flow.
        if (!ZmMeetingSDKMgr.isInitialized) return
        try {
            ZmMeetingSDKMgr.session.features().transcription().trackEvent(event)
        } catch (e: Exception) {
            Logger4.error(TAG, "Error tracking event", e)
        }
    }

    /**
     * The returned success flag is only logged. A failed response is not retried, and the dialog
     * still closes.
     */
    private fun respondToRequest(agree: Boolean) {
        Logger4.info(TAG, "handleRespondStartTranscription: agree=$agree, userFrom=$userFrom")

        if (!ZmMeetingSDKMgr.isInitialized) {
            Logger4.warn(TAG, "ZmMeetingSDKMgr is not initialized")
            return
        }

        try {
            val confInstId = ZmMeetingSDKMgr.session.meeting().getConfInst()
            val success = ZmMeetingSDKMgr.session.features().transcription()
                .respondStartRequest(confInstId, agree, userFrom)

            if (success) {
                Logger4.info(TAG, "Respond start transcription request succeeded, agree=$agree")
            } else {
                Logger4.warn(TAG, "Respond start transcription request failed, agree=$agree")
            }
        } catch (e: Exception) {
            Logger4.error(TAG, "Error responding to start transcription request", e)
        }
    }

    private fun getRequesterName(): String {
        // A non-positive id is treated as no requester, and no SDK lookup is made.
        if (userFrom <= 0L) return ""
        return try {
            if (!ZmMeetingSDKMgr.isInitialized) return ""
            val confInstId = ZmMeetingSDKMgr.session.meeting().getConfInst()
            val node = ZmMeetingSDKMgr.session.users().userList()
                .getUserById(confInstId, userFrom)
            // A user who is not found and an empty screen name both give "", so the caller sees a
            // single fallback value.
            node?.let {
                val name = ZmMeetingSDKMgr.session.users().userNames().getScreenName(it)
                if (name.isNotEmpty()) name else ""
            } ?: ""
        } catch (e: Exception) {
            Logger4.error(TAG, "Error getting requester name", e)
            ""
        }
    }
}
