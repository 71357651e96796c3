package us.zoom.component.businessline.meeting.feature.scene.sharecommon

import us.zoom.proguard.ConfInjector.ShareController
import us.zoom.proguard.ShareStatusMgr

/**
 * Stand-in for the share module's base API (not in this tree), as ZmShareCommonMgr implements it: the share
 * controller and the status manager.
 */
interface ShareBaseApi {
    fun getShareController(): ShareController

    fun getShareStatusMgr(): ShareStatusMgr
}
