package us.zoom.proguard

import android.os.SystemClock

/**
 * Stand-in for the meeting SDK's layout monitor (not in this tree): times a screen from the start of
 * its layout to the end of the draw that follows, and logs it.
 */
class LayoutMonitor private constructor() {
    private var layoutStartedAt = 0L

    fun onLayoutStarted() {
        if (layoutStartedAt == 0L) layoutStartedAt = SystemClock.elapsedRealtime()
    }

    fun onDrawFinished() {
        if (layoutStartedAt == 0L) return
        Logger4.d(TAG, "layout to draw: %d ms", SystemClock.elapsedRealtime() - layoutStartedAt)
        layoutStartedAt = 0L
    }

    companion object {
        private const val TAG = "LayoutMonitor"
        private val instance = LayoutMonitor()

        @JvmStatic
        fun getInstance(): LayoutMonitor = instance
    }
}
