package us.zoom.proguard

import android.util.Size

/**
 * Stand-in for the meeting SDK's multitasking manager (not in this tree): whether the conference screen shows a page
 * in its multitasking sheet, and leaving it. The conference screen is not in this build, so no sheet shows and
 * there is nothing to leave. The sheet's container tells it the meeting layout's size and asks for the screen's height.
 */
class ZmMultitaskingManager private constructor() {
    /** The meeting layout's size that the multitasking sheet last asked for (none until it asks). */
    private var layoutSize: Size? = null

    fun updateLayoutSize(size: Size) {
        layoutSize = size
    }

    /** The height the sheet leaves the meeting's content: the last layout size asked for. */
    fun getContainerHeight(): Int = layoutSize?.height ?: 0

    fun getScreenHeight(): Int = DisplayUtils.getDisplayHeight(AppContextProvider.getContext())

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
