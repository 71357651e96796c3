/*
 * Lowers leftTime by one after each y0_2.b(1000L) call until it reaches zero, so a start of 3
 * takes three passes.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import b2.x1_2
import f10.y0_2

internal suspend fun runStartedCountdown(leftTime: x1_2<Long>) {
    while (ZmCreateBOPage.getCloseCountdown(leftTime) > 0L) {
        y0_2.b(1000L)
        ZmCreateBOPage.applyLongValue(leftTime, ZmCreateBOPage.getCloseCountdown(leftTime) - 1L)
    }
}
