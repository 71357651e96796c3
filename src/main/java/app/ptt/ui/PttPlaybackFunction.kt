/*
 * A callback that routes by caseIndex. Case 0 ignores p1 and brings a PttChannelDetailFragment up
 * to date with CmmPttManager. If the manager's i() lookup finds no entry for the fragment's
 * channel, the fragment switches to the channel id from M(). Otherwise it reloads its channel info
 * and redraws its channel views. Any other index passes a list to
 * PhoneSettingReceiveSharedCallsDetailFragment.T.
 */
package app.ptt.ui

import us.zoom.proguard.ms8
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.zphone.zpbx.fragment.PhoneSettingReceiveSharedCallsDetailFragment
import us.zoom.zphone.zpbx.ptt.CmmPttManager

class PttPlaybackFunction(val fragment: ZMDialogFragment, val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val owner = fragment as PttChannelDetailFragment
                if (!ms8.m(owner.channelId)) {
                    val manager = CmmPttManager.a
                    val channelId = owner.channelId!!
                    // The channel is gone: move to the one the manager reports instead
                    if (manager.i(channelId) == null) {
                        val otherChannelId = manager.M()
                        // When M() returns null, the fragment stays on its current channel id and
                        // nothing changes.
                        if (otherChannelId != null) {
                            owner.switchToChannel(otherChannelId)
                        }
                    } else {
                        val currentChannelId = owner.channelId
                        if (currentChannelId != null) {
                            // h() may return null, and that null replaces the stored channel info.
                            owner.channelInfo = manager.h(currentChannelId)
                        }
                        // The views are redrawn whether or not h() found the channel.
                        owner.refreshChannelViews()
                    }
                }
                Unit
            }
            else -> {
                PhoneSettingReceiveSharedCallsDetailFragment.T(fragment as PhoneSettingReceiveSharedCallsDetailFragment, p1 as List<*>)
            }
        }
    }
}
