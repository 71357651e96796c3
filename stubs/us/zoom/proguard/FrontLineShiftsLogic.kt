package us.zoom.proguard

import android.os.Bundle
import us.zoom.frontline.ZmFrontLineServiceImpl
import us.zoom.frontline.fragment.shifts.ZmFrontLineShiftsFragment

/**
 * Stand-in for the frontline shifts page's logic (not in this tree), as the frontline service reaches
 * it: a clock-in's Play Integrity assertion for a worker at a place and time, answered to the page's
 * JS call. Play Integrity is not here (`FrontLinePlatform`), so no assertion is made; the request is
 * logged. Its page, [ZmFrontLineShiftsFragment], creates it with the page and its title: the page is unite
 * module 36 (the module type its container is started with). While its page lives it is the service's active
 * shifts logic (registered when created, cleared when destroyed).
 */
class FrontLineShiftsLogic(fragment: ZmFrontLineShiftsFragment, titleRes: Int) : UniteLogic(fragment, titleRes) {
    override fun getModuleType(): Int = 36

    override fun getUniteName(): String = "FrontLineShifts"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ZmFrontLineServiceImpl.registerActiveShiftsLogic(this)
    }

    override fun onDestroy() {
        ZmFrontLineServiceImpl.unregisterActiveShiftsLogic()
        super.onDestroy()
    }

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
