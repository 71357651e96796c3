/*
 * A callback that routes by caseIndex to one of six handlers, each casting target and p1 to the
 * types that case expects. Case 0 reacts to a channel object sent to a PttChannelDetailFragment
 * and may ask CmmPttManager to move to that channel. Case 2 hides the loading state of an
 * AudioDetailsActivity. The other indexes forward their arguments to static helpers on their own
 * targets.
 */
package app.ptt.ui

import android.view.View
import b2.i2_2
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity
import com.belrozo.videobox.conference.ui.ZmConfActivity
import us.zoom.component.features.plist.ui.ZmPListElementUIKt
import us.zoom.proguard.ay1
import us.zoom.proguard.cx3
import us.zoom.proguard.zq3
import us.zoom.zimmsg.teamchat.tabreorder.ReorderTabBarFragment
import us.zoom.zphone.zpbx.ptt.CmmPttManager

class PttMultiActionFunction(val target: Any, val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val owner = target as PttChannelDetailFragment
                val channelInfo = p1 as ay1
                // B is called only when the reported channel differs from the one shown and c0()
                // returns false; a matching id does nothing.
                if (channelInfo
                        .v() != owner.channelId && !CmmPttManager.a.c0()
                ) {
                    CmmPttManager.a.B(channelInfo.v())
                }
                Unit
            }
            1 -> ZmConfActivity.e0(target as ZmConfActivity, p1 as Boolean)
            2 -> {
                (target as AudioDetailsActivity).hideLoading()
                Unit
            }
            3 -> ZmPListElementUIKt.Y(target as i2_2, p1 as Boolean)
            4 -> zq3.d3(target as us.zoom.zmsg.view.mm.message.a_2, p1 as cx3)
            else -> ReorderTabBarFragment.G8(target as ReorderTabBarFragment, p1 as View)
        }
    }
}
