/*
 * When run, moves the activity's pager to its stored position.
 */
package com.zoho.desk.conversation.carousel

class SetCurrentPageRunnable(
    private val activity: ZDCarouselActivity
) : Runnable {
    override fun run() {
        activity.viewPager!!.currentItem = activity.position
    }
}
