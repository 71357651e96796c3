/*
 * Each pass calls y0_2.b(1000L), then sets leftTime one lower, stopping at zero; a start at or
 * below zero runs no pass.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import b2.x1_2
import f10.y0_2

internal suspend fun runStoppingCountdown(leftTime: x1_2<Long>) {
    while (ZmCreateBOPage.getCloseCountdownValue(leftTime) > 0L) {
        y0_2.b(1000L)
        ZmCreateBOPage.setCloseCountdown(leftTime, ZmCreateBOPage.getCloseCountdownValue(leftTime) - 1L)
    }
}
