package us.zoom.proguard

import android.content.Context
import android.net.wifi.WifiManager
import androidx.lifecycle.ViewModelProvider
import us.zoom.zphone.zpbx.diagnostics.bean.CallBeanFrom

/**
 * The phone's problem report helper (in no file; written from the feedback and problem report screens).
 * It starts a report for a call (the shared [PhoneProblemViewModel] gets the new [CallProblemBean]) and
 * reads the device's Wi-Fi signal. The problem and quick-fix catalogue, the status texts and the call
 * log records come from the phone engine, which is not rebuilt: without it no call log is found, no
 * problem or fix is listed, and a status is shown as its code.
 */
object ProblemFixProvider {

    /** The call log record a report quotes: its id, the other party's number, start time, trace id and duration. */
    class CallLogBean(
        val id: String,
        val phoneNumber: String?,
        val callStartTime: Long,
        private val traceId: String?,
        private val duration: Long,
    ) {
        fun traceId(): String? = traceId
        fun duration(): Long = duration
    }

    /** The engine's call log record of [callId]; none without the engine. */
    @JvmStatic
    fun getCallLogBean(@Suppress("UNUSED_PARAMETER") callId: String?): CallLogBean? = null

    /** Starts a report on [callId]: a new problem bean, without a problem, error or fix yet, for the report screens. */
    @JvmStatic
    fun startCallDiagnostics(from: CallBeanFrom, callId: String?, callerNumber: String?, callStartTime: Long) {
        val bean = CallProblemBean(from, callId, callerNumber, callStartTime, -1, -1, null)
        ViewModelProvider(ViewModelOwnerHolder.getOwner())[PhoneProblemViewModel::class.java].setProblemBean(bean)
    }

    /** The problems a report may name; the engine's catalogue is not here, so none. */
    @JvmStatic
    fun getProblems(@Suppress("UNUSED_PARAMETER") bean: CallProblemBean): List<ProblemItem> = emptyList()

    /** The quick fix steps for a fix type or problem id; the engine's catalogue is not here, so none. */
    @JvmStatic
    fun getFixes(@Suppress("UNUSED_PARAMETER") context: Context, @Suppress("UNUSED_PARAMETER") type: Int): List<QuickFixItem> =
        emptyList()

    /** A call status as text: the engine's status texts are not here, so its code. */
    @JvmStatic
    fun describeStatus(status: Int): String = status.toString()

    /** The Wi-Fi signal in percent, or null without a context or a Wi-Fi connection. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun wifiLevel(context: Context?): Int? {
        val wifi = context?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as? WifiManager ?: return null
        val info = wifi.connectionInfo ?: return null
        if (info.networkId == -1) return null
        return WifiManager.calculateSignalLevel(info.rssi, 101)
    }
}
