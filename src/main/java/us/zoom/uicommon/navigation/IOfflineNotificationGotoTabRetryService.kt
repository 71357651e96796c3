/*
 * Service contract that decides, from an activity and its extras bundle, whether going to a tab
 * from an offline notification should be retried; the constant holds its router path.
 */
package us.zoom.uicommon.navigation

import android.os.Bundle
import us.zoom.proguard.BaseCommunicationService
import us.zoom.uicommon.activity.ZMActivity

interface IOfflineNotificationGotoTabRetryService : BaseCommunicationService {

    fun shouldRetry(context: ZMActivity, extra: Bundle): Boolean

    companion object {
        const val ROUTER_SERVICE_OFFLINE_NOTIFICATION_GOTO_TAB_RETRY = "/uicommon/navigation/offline_notification_goto_tab_retry"
    }
}
