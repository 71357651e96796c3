package us.zoom.proguard

/** Stand-in for the meeting SDK's file-name helpers (not in this tree): a name's suffix after its last dot. */
object FileNameUtils {
    /** The part after the last dot, or null when the name has none. */
    @JvmStatic
    fun getMimeSuffix(fileName: String?): String? {
        val dot = fileName?.lastIndexOf('.') ?: -1
        return if (dot < 0) null else fileName!!.substring(dot + 1)
    }
}
