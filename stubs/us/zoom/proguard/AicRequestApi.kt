package us.zoom.proguard

import com.belrozo.videobox.confapp.ConfAppProtos

/**
 * Stand-in for the meeting engine's AI-companion request API (not in this tree; **engine stand-in**):
 * a participant's requests to the host about the companion's features. The engine is not here (see
 * README): no meeting runs, so no request is sent and each call answers false.
 */
class AicRequestApi {
    fun requestAccessQuery(confInfo: ConfInstInfo2?): Boolean = notSent("access query", confInfo)

    fun requestHostStartFeatures(confInfo: ConfInstInfo2?, question: Boolean, summary: Boolean, transcript: Boolean): Boolean =
        notSent("host start (question $question, summary $summary, transcript $transcript)", confInfo)

    fun requestTurnOnFeatures(confInfo: ConfInstInfo2?, features: List<Int>): Boolean =
        notSent("turn on $features", confInfo)

    /** Turns [features] on in the meeting, as its host: not done, code 0. */
    fun turnOnFeatures(confInfo: ConfInstInfo2?, features: List<Int>): Int {
        notSent("host turn on $features", confInfo)
        return 0
    }

    /** Answers a participant's request [requestId] from [senderId]: approved with the expected setting, or denied. */
    fun approveRequest(confInfo: ConfInstInfo2?, requestId: String, senderId: Long, expectSetting: Int): Boolean =
        notSent("approve $requestId from $senderId ($expectSetting)", confInfo)

    fun denyRequest(confInfo: ConfInstInfo2?, requestId: String, senderId: Long): Boolean =
        notSent("deny $requestId from $senderId", confInfo)

    /** Denies the request and all others of its kind. */
    fun denyAll(confInfo: ConfInstInfo2?, requestId: String, senderId: Long): Boolean =
        notSent("deny all ($requestId from $senderId)", confInfo)

    /** Asks an admin to enable [features]; its answer code (2 when the host's app is too old for it): 0, not sent. */
    fun requestEnableFeatures(confInfo: ConfInstInfo2?, features: List<Int>): Int {
        notSent("enable $features", confInfo)
        return 0
    }

    /** The confirm dialog's info for a participant's request to start the companion: none without a meeting. */
    fun getRequestToStartConfirmDialogInfo(confInfo: ConfInstInfo2?): ConfAppProtos.RequestToStartAICompanionConfirmDialogInfo? = null

    /** Whether the confirm info's description is hidden from the one asked: not without a meeting. */
    fun isDescriptionHidden(confInfo: ConfInstInfo2?): Boolean = false

    /** Answers a participant's request [requestId] from [senderId] to start the companion. */
    fun respondToStartRequest(confInfo: ConfInstInfo2?, requestId: String, senderId: Long, accept: Boolean): Boolean =
        notSent("start request $requestId from $senderId answered $accept", confInfo)

    /** Answers a participant's request [requestId] from [senderId]. */
    fun respondToRequest(confInfo: ConfInstInfo2?, requestId: String, senderId: Long, accept: Boolean): Boolean =
        notSent("request $requestId from $senderId answered $accept", confInfo)

    /** Whether participants may send the host requests about the companion. */
    fun setRequestsAllowed(confInfo: ConfInstInfo2?, allowed: Boolean): Boolean =
        notSent("requests allowed $allowed", confInfo)

    /** Answers a participant's request [requestId] from [senderId] to start the summary, denied or not. */
    fun respondToSummaryRequest(requestId: String, senderId: Long, deny: Boolean): Boolean =
        notSent("summary request $requestId from $senderId denied $deny", null)

    /** Applies the questions setting the request recommends. */
    fun applyRecommendedQuerySetting(settingId: Int): Boolean =
        notSent("recommended questions setting $settingId", null)

    /** Starts the companion's features, as the host. */
    fun startAICompanion(confInfo: ConfInstInfo2?, question: Boolean, summary: Boolean, transcript: Boolean): Boolean =
        notSent("start (question $question, summary $summary, transcript $transcript)", confInfo)

    /** Asks the host to stop the companion. */
    fun askHostToStopAiCompanion(confInfo: ConfInstInfo2?): Boolean = notSent("ask host to stop", confInfo)

    /** Stops the companion, as the host. */
    fun stopAiCompanion(confInfo: ConfInstInfo2?): Boolean = notSent("stop", confInfo)

    /** Staying in the meeting over a regulated-user disclaimer. */
    fun stayInMeeting(confInfo: ConfInstInfo2?): Boolean = notSent("stay in meeting", confInfo)

    /** The companion's page info of the meeting (whether a new transcript started): none without a meeting. */
    fun getAiCompanionPageInfo(confInfo: ConfInstInfo2?): ConfAppProtos.AiCompanionPageInfo? = null

    /** Answers a request [requestId] from [senderId] to switch the companion's features on: all denied, denied, or accepted with the features picked. */
    fun denyAllSwitchRequest(confInfo: ConfInstInfo2?, requestId: String, senderId: String, source: Int): Boolean =
        notSent("switch request $requestId from $senderId denied with all ($source)", confInfo)

    fun denySwitchRequest(confInfo: ConfInstInfo2?, requestId: String, senderId: String, source: Int): Boolean =
        notSent("switch request $requestId from $senderId denied ($source)", confInfo)

    fun acceptSwitchRequest(
        confInfo: ConfInstInfo2?, requestId: String, senderId: String, expectSetting: String,
        query: Boolean, summary: Boolean, transcript: Boolean,
    ): Boolean = notSent("switch request $requestId from $senderId accepted ($expectSetting: question $query, summary $summary, transcript $transcript)", confInfo)

    private fun notSent(request: String, confInfo: ConfInstInfo2?): Boolean {
        Logger4.w(TAG, "no meeting engine: %s request for %s not sent", request, confInfo)
        return false
    }

    companion object {
        private const val TAG = "AicRequestApi"
    }
}
