package us.zoom.proguard

import com.belrozo.videobox.ptapp.PhoneProtos

/**
 * Stand-in for the phone's line registration result (not in this tree): the engine's register
 * result, read from its proto; a missing proto reads as empty.
 */
class SIPLineStatus(proto: PhoneProtos.CmmSIPCallRegResultProto?) {
    private val result = proto ?: PhoneProtos.CmmSIPCallRegResultProto.getDefaultInstance()

    fun getStatus(): Int = result.status

    fun getCode(): Int = result.code

    fun getDescription(): String = result.description

    fun getDetail(): String = result.detail

    /** Whether the line is registered: the engine's register states are not in this tree, and no line registers without it. */
    val isRegistered: Boolean get() = false
}
