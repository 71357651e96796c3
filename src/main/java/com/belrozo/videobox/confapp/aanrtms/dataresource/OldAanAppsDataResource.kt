/*
 * Builds the list of apps shown to the user from the conference manager's app info list, and
 * passes each other request, permission and state change straight to the conference manager.
 * getRtmsApps turns every app info into an AanApp. It picks a name suffix through
 * getAppUserNameSuffixType, and for some app types it lays the zapp head's name and icon over the
 * entry, starting icon downloads when no path is present. Results delivered later through
 * callbacks go to the UI manager's listener, if one is set, not into the returned list. The class
 * keeps no state of its own.
 */
package com.belrozo.videobox.confapp.aanrtms.dataresource

import com.zoom.aanrtms.data.AppUserNameSuffixType
import us.zoom.component.features.aanrtms.ZmAanUiMgr
import us.zoom.proguard.AanAppsDataResource
import us.zoom.proguard.AanApp
import us.zoom.proguard.AanAppInfo
import us.zoom.proguard.AppOwnerRoleTypeMapper
import us.zoom.proguard.ConfManager
import us.zoom.proguard.StringUtils
import us.zoom.videomeetings.R

class OldAanAppsDataResource : AanAppsDataResource {
    /**
     * The first matching rule wins. Type 2 apps always get NONE. Otherwise myself beats guest, and
     * guest beats an owner index of 0, which yields NOT_IN_MEETING. Example: a guest's app with
     * owner index 0 gets GUEST.
     */
    private fun getAppUserNameSuffixType(item: AanAppInfo): AppUserNameSuffixType {
        var result = AppUserNameSuffixType.NONE
        if (item.appItem().appType != 2) {
            if (item.isMyself()) {
                result = AppUserNameSuffixType.YOU
            } else if (item.isGuest()) {
                result = AppUserNameSuffixType.GUEST
            } else if (item.appItem().ownerIndex.toInt() == 0) {
                result = AppUserNameSuffixType.NOT_IN_MEETING
            }
        }

        return result
    }

    override fun getRtmsApps(): List<AanApp> {
        val ret = mutableListOf<AanApp>()
        // mapTo appends each built entry to ret and returns it, so ret holds one AanApp per app
        // info, in the same order.
        ConfManager.getAppInfoList().mapTo(ret) {
            // For type 2 apps the owner name is replaced by a localized string read through the UI
            // manager's context. The !! makes a null owner name throw here instead of producing an
            // entry.
            val ret2 = AanApp(
                it.appItem().appId,
                it.appItem().appName,
                it.appItem().rtmsAbility.toInt(),
                it.appItem().statusType,
                AppOwnerRoleTypeMapper.fromOwnerRole(it.ownerRole()),
                it.appItem().appType,
                it.appItem().ownerIndex,
                (if (it.appItem().appType == 2) ZmAanUiMgr.getContext().getString(R.string.zm_aan_live_stream_start_app_name_951407) else it.ownerName())!!,
                getAppUserNameSuffixType(it),
                it.appItem().iconDownloadPath,
                it.appItem().appAccessScopesList,
                it.appItem().learnMoreLink,
                it.appItem().botAuthorizerName,
            )

            // Apps of type 1 or 4 take their display name and icon from the zapp head
            if (ret2.appType() == 1 || ret2.appType() == 4) {
                // The lambda only reports head updates to the listener. A non-null head returned
                // by the call is applied to ret2 directly in the ?.let block below.
                ConfManager.getZappHead(it.appItem().appId) { appId: String, name: String, path: String ->
                    ZmAanUiMgr.getListener()?.let {
                        it.onAppHeadUpdated(
                            appId,
                            name,
                            path
                        )
                    }
                    // With no icon path on the head, a download is requested. Its result reaches
                    // the listener only when iconPath is non-null; a null path is dropped
                    // silently.
                    if (StringUtils.isEmptyOrNull(path)) {
                        ConfManager.downloadAppIcon(appId) { id: String, iconPath: String? ->
                            if (iconPath != null) {
                                ZmAanUiMgr.getListener()?.let {
                                    it.onAppIconDownloaded(
                                        id,
                                        iconPath
                                    )
                                }
                            }
                        }
                    }
                }?.let {zappHead->
                    ret2.updateAppName(zappHead.appDisplayName)
                    // The name is always overwritten by the head's display name. The icon path is
                    // kept only when non-empty; otherwise a download is started and the entry
                    // keeps its original path.
                    if (StringUtils.isEmptyOrNull(zappHead.iconDownloadPath)) {
                        ConfManager.downloadAppIcon(zappHead.appId) { id: String, iconPath: String? ->
                            if (iconPath != null) {
                                ZmAanUiMgr.getListener()?.let {
                                    it.onAppIconDownloaded(
                                        id,
                                        iconPath
                                    )
                                }
                            }
                        }
                    } else {
                        ret2.updateIconPath(zappHead.iconDownloadPath)
                    }
                }
            }

            // The lambda's value is the appended element, already carrying any changes applied
            // from a returned zapp head.
            ret2
        }
        return ret
    }

    /**
     * The request methods return the conference manager's Boolean unchanged; this class adds no
     * checks of its own.
     */
    override fun requestConfAppList(): Boolean {
        return ConfManager.requestConfAppList()
    }

    override fun requestConfAppLearnMoreLink(appId: String): Boolean {
        return ConfManager.requestConfAppLearnMoreLink(appId)
    }

    override fun canUserOperateRtmsAANState(): Boolean {
        return ConfManager.canUserOperateRtmsAANState()
    }

    override fun sendRtmsReqToHost(appList: MutableList<String>) {
        ConfManager.sendRtmsReqToHost(appList)
    }

    override fun changeRtmsAppAANState(ownerIndex: Long, appId: String, actionType: Int) {
        ConfManager.changeRtmsAppAANState(ownerIndex, appId, actionType)
    }

    override fun rspToRtmsPermission(appIds: List<String>, ownerIndex: Long, isApproved: Boolean) {
        ConfManager.rspToRtmsPermission(appIds, ownerIndex, isApproved)
    }

    override fun getAanAppDetailUrl(appId: String): String {
        return ConfManager.getAanAppDetailUrl(appId)
    }
}
