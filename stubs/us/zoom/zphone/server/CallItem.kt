package us.zoom.zphone.server

/**
 * Stand-in for the phone engine's call item (the native call object is not in this tree): holds a
 * call's id, type and status.
 */
class CallItem(private val callId: String?, private val callType: Int, private val callStatus: Int) {

    fun getCallId(): String? = callId

    fun getCallType(): Int = callType

    fun getCallStatus(): Int = callStatus
}
