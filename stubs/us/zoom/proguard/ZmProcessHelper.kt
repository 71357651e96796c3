package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's process helper (not in this tree): the type of the process this code runs in, 102
 * for the conference process (the one type its callers name), 0 for any other.
 */
object ZmProcessHelper {
    fun getService(): ZmProcessHelper = this

    fun getProcessInfo(): ProcessInfo = ProcessInfo(if (CacheDirProvider.isConfProcess()) 102 else 0)

    class ProcessInfo(val processType: Int)
}
