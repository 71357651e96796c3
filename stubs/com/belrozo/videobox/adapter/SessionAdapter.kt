package com.belrozo.videobox.adapter

import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.Logger4

/**
 * Stand-in for the meeting SDK's RTMS disclaimer front (not in this tree), reached from the SDK
 * manager: it hands the user's answer to an app's disclaimer (accepted or not, by the
 * disclaimer's account key) to the engine for a conference instance. The engine is not here
 * (see README): the answer is logged.
 */
class SessionAdapter private constructor() {
    fun updateAccepted(confInst: ConfInstInfo2, accepted: Boolean, accountKey: String) {
        Logger4.log(TAG, "updateAccepted, confInst=${confInst.confInstType}, accepted=$accepted, accountKey=$accountKey")
    }

    companion object {
        private const val TAG = "SessionAdapter"
        private val adapter = SessionAdapter()

        @JvmStatic
        fun forMgr(sdk: ZmMeetingSDKMgr): SessionAdapter = adapter
    }
}
