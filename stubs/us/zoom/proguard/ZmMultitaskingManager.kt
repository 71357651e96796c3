package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's multitasking manager (not in this tree): whether the conference screen shows a page
 * in its multitasking sheet, and leaving it. The conference screen is not in this build, so no sheet shows and
 * there is nothing to leave.
 */
class ZmMultitaskingManager private constructor() {
    fun isMultitasking(): Boolean = false

    fun exitMultitasking() {
        Logger4.info(TAG, "exitMultitasking: no multitasking sheet shows")
    }

    companion object {
        private const val TAG = "ZmMultitaskingManager"
        private val instance = ZmMultitaskingManager()

        @JvmStatic
        fun getInstance(): ZmMultitaskingManager = instance
    }
}
