package us.zoom.zphone.zpbx.server

/** Stand-in for the phone engine's voicemail item (the native engine is not rebuilt here): holds its engine handle. */
class CmmSIPVoiceMailItem(val nativeHandle: Long)
