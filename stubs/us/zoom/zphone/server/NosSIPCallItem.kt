package us.zoom.zphone.server

/**
 * Stand-in for the phone engine's pushed incoming call (the native engine is not rebuilt here): the cellular
 * relay fields of the push (caller, outbound number, relay number and its type, whether a reply is needed) and
 * the server fields a reply names.
 */
class NosSIPCallItem(
    private val crCallerNumber: String,
    private val crOutBoundDID: String,
    private val crRelayNumber: String,
    private val crRelayNumberType: Int,
    private val needCrReply: Boolean,
    private val sid: String,
    private val set: String,
    private val siplb: String,
    private val serverId: String,
    private val traceId: String,
) {
    fun getCrCallerNumber(): String = crCallerNumber
    fun getCrOutBoundDID(): String = crOutBoundDID
    fun getCrRelayNumber(): String = crRelayNumber
    fun getCrRelayNumberType(): Int = crRelayNumberType
    fun isNeedCrReply(): Boolean = needCrReply
    fun getSid(): String = sid
    fun getSet(): String = set
    fun getSiplb(): String = siplb
    fun getServerId(): String = serverId
    fun getTraceId(): String = traceId
}
