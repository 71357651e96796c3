package us.zoom.zphone.server

/**
 * Stand-in for the phone engine's call item (the native call object is not in this tree): holds a
 * call's id, type and status, whether it is active (ringing, connected, held, being transferred), its trace id and quality indicators, the ids of the calls merged into it and the line it is on.
 * Open: the Avaya group pickup item is one.
 */
open class CallItem(
    private val callId: String?,
    private val callType: Int,
    private val callStatus: Int,
    val isActive: Boolean,
    private val memberIds: List<String>,
    val lineId: String?,
    val isRinging: Boolean = false,
    val isConnected: Boolean = false,
    val isHeld: Boolean = false,
    val isTransferring: Boolean = false,
    val traceId: String? = null,
    val indicatorStatus: com.belrozo.videobox.ptapp.PhoneProtos.CmmIndicatorStatus? = null,
    val peerNumber: String? = null,
    val peerDisplayName: String? = null,
    val callStartTime: Long = 0L,
    val isAicEnabled: Boolean = false,
) {

    val memberCount: Int get() = memberIds.size

    fun getMemberId(index: Int): String? = memberIds.getOrNull(index)

    fun getCallId(): String? = callId

    fun getCallType(): Int = callType

    fun getCallStatus(): Int = callStatus
}
