package us.zoom.zphone.zpbx.server

/**
 * Stand-in for the phone engine's local media file (the native engine is not rebuilt here): holds its engine handle;
 * with no engine behind it, the file has no name.
 */
class CmmLocalMediaFile(val nativeHandle: Long) {
    val fileName: String?
        get() = null
}
