package us.zoom.proguard

/**
 * Stand-in for the phone's cellular companion push (not in this tree): the relay fields of the push (caller,
 * outbound number, relay number and its type), the server fields a reply names and the token it is sent with.
 */
class CellularCompanionPushBean(
    val callerNumber: String,
    val outboundDid: String,
    val relayNumber: String,
    val relayNumberType: Int,
    val sid: String,
    val set: String,
    val siplb: String,
    val serverId: String,
    val traceId: String,
    val clientToken: String,
)
