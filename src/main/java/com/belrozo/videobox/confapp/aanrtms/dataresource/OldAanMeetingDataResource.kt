/*
 * Answers meeting-level questions for the apps feature and carries out meeting actions on its
 * behalf: whether the user is host, whether the live-stream menu is disabled, removing an app's
 * owner, and stopping a live stream. It keeps no state, and each call queries the meeting SDK or
 * the conference manager afresh.
 */
package com.belrozo.videobox.confapp.aanrtms.dataresource

import android.content.Context
import us.zoom.proguard.ConfActivity as ZmConfActivity
import com.belrozo.videobox.conference.ui.dialog.ZmNewExpelUserBottomSheet
import com.belrozo.videobox.view.ExpelUserBottomSheet
import com.belrozo.videobox.ConfHelper
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.AanMeetingDataResource
import us.zoom.proguard.ConfManager
import us.zoom.proguard.CaptionUtils2
import us.zoom.uicommon.activity.ZMActivity

class OldAanMeetingDataResource : AanMeetingDataResource {
    override fun isHost(): Boolean {
        return CaptionUtils2.isMyselfHost()
    }

    override fun isLivestreamMenuDisabled(): Boolean {
        return ZmMeetingSDKMgr.getInstance().confApi().statusApi().isLiveStreamMenuDisabled(ConfHelper.getCurrentConfInstInfo(ZmMeetingSDKMgr))
    }

    /**
     * If no user exists at that index, nothing happens. ZmConfActivity is tested before
     * ZMActivity, so a context matching both gets the new sheet. Any other context, such as an
     * application context, shows nothing.
     */
    override fun removeParticipant(appCtx: Context, appOwnerIndex: Long) {
        val ui = ConfManager.getUserByIndex(appOwnerIndex)
        ui?.let {
            when (appCtx) {
                is ZmConfActivity -> {
                    ZmNewExpelUserBottomSheet.showForUserId(
                        appCtx.supportFragmentManager,
                        it.userID
                    )
                }

                is ZMActivity -> {
                    ExpelUserBottomSheet.show(
                        appCtx.supportFragmentManager,
                        it.userID
                    )
                }
            }
        }
    }

    override fun stopLiveStream() {
        val confId = ZmMeetingSDKMgr.getInstance().confApi().instApi().getConfInstance()
        // Only acts when the current instance's type is 1. Stop is sent only while streaming or
        // starting, so calling it when idle does nothing.
        if (confId.confInstType == 1) {
            if (ZmMeetingSDKMgr.getInstance().confApi().liveStreamApi().isLiveStreaming(confId)
                || ZmMeetingSDKMgr.getInstance()
                    .confApi()
                    .liveStreamApi()
                    .isLiveStreamStarting(confId)
            ) {
                ZmMeetingSDKMgr.getInstance().confApi().liveStreamApi()
                    .stopLiveStream(confId)
            }
        }
    }
}
