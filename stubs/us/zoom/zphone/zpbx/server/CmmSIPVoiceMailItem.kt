package us.zoom.zphone.zpbx.server

/**
 * Stand-in for the phone engine's voicemail item (the native engine is not rebuilt here): holds its engine handle;
 * its id, its caller's name and number, time (seconds), call id and personal-info flag are the engine's, so none here.
 */
class CmmSIPVoiceMailItem(val nativeHandle: Long) {
    val id: String? get() = null
    val displayName: String? get() = null
    val phoneNumber: String? get() = null
    val timestamp: Long get() = 0L
    val callId: String? get() = null
    val piiFlag: Int get() = 0
}
