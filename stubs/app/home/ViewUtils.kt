package app.home

import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.AicRequestApi

/**
 * Stand-in for the meeting SDK's accessor of its AI-companion request API (not in this tree; the
 * AI companion's dialogs import it under this name): the one request API of the meeting SDK.
 */
object ViewUtils {
    private val requestApi = AicRequestApi()

    @JvmStatic
    fun getSettings(mgr: ZmMeetingSDKMgr): AicRequestApi = requestApi
}
