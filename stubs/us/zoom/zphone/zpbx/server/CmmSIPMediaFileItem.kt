package us.zoom.zphone.zpbx.server

/** Stand-in for the phone engine's media file item (the native engine is not rebuilt here): holds its engine handle. */
class CmmSIPMediaFileItem(val nativeHandle: Long)
