package us.zoom.proguard

/** Stand-in for the phone's error code helper (in no file of the tree): a failure's code is shown unless it is 0 (no error). */
object ErrorCodeUtils {
    @JvmStatic
    fun shouldShowErrorCode(code: Int): Boolean = code != 0
}
