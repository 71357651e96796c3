package us.zoom.proguard

import org.json.JSONObject

/**
 * A call quality report (in no file; written from the problem report screen): the fields the screen sets,
 * sent to the diagnostic service as JSON by [buildReport] and read back for the quality trace (the RTT
 * is the trace's latency, the problem type its error code).
 */
class NpsFeedbackParams {
    private val fields = LinkedHashMap<String, Any?>()

    fun setDeviceName(value: String?) { fields["deviceName"] = value }
    fun setCallId(value: String?) { fields["callId"] = value }
    fun setCallTime(value: Long?) { fields["callTime"] = value }
    fun setCallState(value: Int?) { fields["callState"] = value }
    fun setCallerType(value: String?) { fields["callerType"] = value }
    fun setAppVersion(value: String?) { fields["appVersion"] = value }
    fun setPlatform(value: String?) { fields["platform"] = value }
    fun setSipNumber(value: String?) { fields["sipNumber"] = value }
    fun setCallerNumber(value: String?) { fields["callerNumber"] = value }
    fun setTraceId(value: String?) { fields["traceId"] = value }
    fun setOsVersion(value: String?) { fields["osVersion"] = value }
    fun setCallDuration(value: Int?) { fields["callDuration"] = value }
    fun setDiagnosticToolSupport(value: Boolean?) { fields["diagnosticToolSupport"] = value }
    fun setRttLevel(value: Int?) { fields["rttLevel"] = value }
    fun setJitterLevel(value: Int?) { fields["jitterLevel"] = value }
    fun setCallQuality(value: Int?) { fields["callQuality"] = value }
    fun setPacketLossPercent(value: Float?) { fields["packetLossPercent"] = value }
    fun setStatusText(value: String?) { fields["statusText"] = value }
    fun setProblemType(value: Int?) { fields["problemType"] = value }
    fun setFeedbackEnabled(value: Boolean?) { fields["feedbackEnabled"] = value }
    fun setCallDirection(value: Int?) { fields["callDirection"] = value }
    fun setProblemDescription(value: String?) { fields["problemDescription"] = value }

    fun traceId(): String? = fields["traceId"] as String?
    fun callDirection(): Int? = fields["callDirection"] as Int?
    fun callDuration(): Int? = fields["callDuration"] as Int?
    fun diagnosticToolSupport(): Boolean? = fields["diagnosticToolSupport"] as Boolean?
    fun platform(): String? = fields["platform"] as String?
    fun latencyMs(): Int? = fields["rttLevel"] as Int?
    fun packetLossPercent(): Float? = fields["packetLossPercent"] as Float?
    fun errorCode(): Int? = fields["problemType"] as Int?

    // The screen sets none of these; the trace leaves them out.
    fun localNetworkSignalStrength(): String? = fields["localNetworkSignalStrength"] as String?
    fun reportType(): Int? = fields["reportType"] as Int?
    fun feedbackSource(): Int? = fields["feedbackSource"] as Int?
    fun clientVersion(): Int? = fields["clientVersion"] as Int?

    /** The set fields as a JSON object, in the order they were set. */
    fun buildReport(): String {
        val json = JSONObject()
        for ((key, value) in fields) if (value != null) json.put(key, value)
        return json.toString()
    }
}
