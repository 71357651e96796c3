package us.zoom.proguard

import androidx.fragment.app.Fragment

/**
 * Stand-in for the frontline shifts page's logic (not in this tree), as the frontline service reaches
 * it: a clock-in's Play Integrity assertion for a worker at a place and time, answered to the page's
 * JS call. Play Integrity is not here (`FrontLinePlatform`), so no assertion is made; the request is
 * logged. Its page, `ZmFrontLineShiftsFragment`, creates it with the page and its title; that page
 * waits on the unite logic it extends.
 */
class FrontLineShiftsLogic(fragment: Fragment, titleRes: Int) {
    fun generateAssertionAsync(
        latitude: Double,
        longitude: Double,
        timestampMillis: Long,
        workerId: String,
        jsCallId: String?,
        horizontalAccuracy: Float
    ) {
        Logger4.w(TAG, "generateAssertionAsync: Play Integrity is not available, no assertion for $jsCallId")
    }

    private companion object {
        const val TAG = "FrontLineShiftsLogic"
    }
}
