package us.zoom.proguard

import us.zoom.frontline.fragment.today.ZmFrontLineTodayFragment

/**
 * Stand-in for the frontline Today page's logic (not in this tree): like the Shifts page's
 * ([FrontLineShiftsLogic]), the unite logic of its page, [ZmFrontLineTodayFragment], created with the page and
 * its title; the page is unite module 35 (the module type its container is started with).
 */
class TodayUniteLogic(fragment: ZmFrontLineTodayFragment, titleRes: Int) : UniteLogic(fragment, titleRes) {
    override fun getModuleType(): Int = 35

    override fun getUniteName(): String = "FrontLineToday"
}
