/*
 * Maps a process type to the route path of the simple activity to launch. A value of 1 gives the
 * common simple activity and 2 gives the meeting one. Any other value chooses the meeting path
 * only when CacheDirProvider reports the conference process, and the common path otherwise.
 */
package com.belrozo.videobox.provider.deeplink

import com.belrozo.videobox.service.ISimpleActivityCategeryService
import us.zoom.annotation.ZmRoute
import us.zoom.proguard.CacheDirProvider

@ZmRoute(path = "/ui_common/service/simpleActivtiyCategory")
class SimpleActivityCategaryProvider : ISimpleActivityCategeryService {

    override fun getSimpleActivityPath(processType: Int): String {
        return when (processType) {
            1 -> "/ui_common/activity/simpleActivity"
            2 -> "/videobox/activity/simpleMeeting"
            else -> if (CacheDirProvider.isConfProcess()) "/videobox/activity/simpleMeeting" else "/ui_common/activity/simpleActivity"
        }
    }

}
