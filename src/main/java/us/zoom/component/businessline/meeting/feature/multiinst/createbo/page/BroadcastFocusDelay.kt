package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import b2.q4_2
import f10.y0_2
import focus.bridge.a0_2
import us.zoom.proguard.BroadcastStatus

internal suspend fun showBroadcastFocus(
    broadcastFocusRequester: a0_2,
    needShowBroadCastStatus: q4_2<BroadcastStatus>
) {
    // Returns without waiting or requesting focus when the broadcast status is not showing.
    if (!ZmCreateBOPage.readBroadcastStatus(needShowBroadCastStatus).isShowing()) {
        return
    }
    // Short wait before the first focus request
    y0_2.b(150L)
    try {
        a0_2.b(broadcastFocusRequester)
    } catch (ex: Exception) {
        // Retry once after a longer wait
        y0_2.b(200L)
        // A second failure is not caught and propagates to the caller.
        a0_2.b(broadcastFocusRequester)
    }
}
