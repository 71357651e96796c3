package com.belrozo.videobox

import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.ConfInstInfo2

/**
 * Stand-in for the meeting client's conference helper (not in this tree): answers about the
 * conference instances from the meeting SDK it is handed.
 */
object ConfHelper {
    /** The conference instance the SDK is in now. */
    @JvmStatic
    fun getCurrentConfInstInfo(sdk: ZmMeetingSDKMgr): ConfInstInfo2 = sdk.getConfInstInfo()
}
