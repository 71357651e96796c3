package us.zoom.proguard

import us.zoom.zphone.zpbx.server.CmmSIPLineCallItem
import us.zoom.zphone.zpbx.ui.CmmCallParkParamBean

/**
 * Stand-in for the phone engine's shared-line manager (the native engine is not rebuilt here): with
 * no engine there are no lines, so look-ups find none and the engine's line events change nothing.
 */
class SIPLineManager private constructor() {

    companion object {
        private val instance = SIPLineManager()

        @JvmStatic
        fun getInstance(): SIPLineManager = instance
    }

    private val listeners = java.util.concurrent.CopyOnWriteArrayList<us.zoom.zphone.zpbx.server.ISIPLineMgrEventSinkUI.SimpleEventSink>()

    /** Registers a line event listener (no engine: no event reaches it). */
    fun addListener(listener: us.zoom.zphone.zpbx.server.ISIPLineMgrEventSinkUI.SimpleEventSink) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: us.zoom.zphone.zpbx.server.ISIPLineMgrEventSinkUI.SimpleEventSink) {
        listeners.remove(listener)
    }

    /** The desk-phone integration's settings (its voicemail number): none without the engine. */
    fun getSipPhoneIntegration(): com.belrozo.videobox.ptapp.PhoneProtos.SipPhoneIntegration? = null

    /** Whether the line is this client's own: no lines without the engine. */
    fun isMyLine(lineId: String?): Boolean = false

    /** Whether this client's line is registered: not without the engine. */
    fun isLineRegistered(): Boolean = false

    /** Whether the user's lines support AI Companion, an engine setting: no engine, no support. */
    val isAicSupported: Boolean get() = false

    /** The id a call's notes and records are kept under: without the engine's line calls, the call's own id. */
    fun getCallId(item: us.zoom.zphone.server.CallItem?): String? = item?.getCallId()

    /** The user's primary numbers: the engine's, so none. */
    fun getPrimaryDidList(): MutableList<String>? = null

    /** Whether the user has a validated caller number: the engine's, so no. */
    fun hasValidatedCallerDid(): Boolean = false

    /** The default caller id: the engine's, so none. */
    fun getDefaultCallerId(): com.belrozo.videobox.ptapp.PhoneProtos.CallerIdProto? = null

    /** Whether a caller id may be used: one that has a number. */
    fun isCallerIdValid(callerId: com.belrozo.videobox.ptapp.PhoneProtos.CallerIdProto?): Boolean =
        callerId != null && callerId.displayNumber.isNotEmpty()

    fun handleSharedCallParkedEvent(event: Int, parkId: String?, bean: CmmCallParkParamBean) {}

    /** A line by id: none without the engine. */
    fun getLineById(lineId: String): Line? = null

    /** The user a line belongs to, by the user's SIP id: none without the engine. */
    fun getLineUser(userId: String): LineUser? = null

    fun getPrimaryLineId(): String? = null

    /** The user's caller id (the number others see); the engine holds it, so none. */
    fun getCallerIdProto(): com.belrozo.videobox.ptapp.PhoneProtos.CallerIdProto? = null

    /** The caller ids the user may call out with: the engine's, so none. */
    fun getCallerIds(): List<com.belrozo.videobox.ptapp.PhoneProtos.CallerIdProto>? = null

    /** Whether blocked caller ids are left out of the caller id list: the engine's setting, off. */
    fun isBlockTypeFilterEnabled(): Boolean = false

    /** Whether the user may call through Zoom (the engine's answer: no engine, no). */
    fun isZoomCallEnabled(): Boolean = false

    /** A call on a shared line, by id: none without the engine. */
    fun getLineCallItem(lineCallId: String?): CmmSIPLineCallItem? = null

    /** Moves a line call to this device: without the engine there is no call to move. */
    fun switchLineCall(lineCallId: String?): Boolean = false

    /** A shared line: its owner's SIP id. */
    class Line(private val userId: String?) {
        fun getUserId(): String? = userId
    }

    /** A line's user: whether the line is that user's private one. */
    class LineUser(private val privateLine: Boolean) {
        fun isPrivateLine(): Boolean = privateLine
    }
}
