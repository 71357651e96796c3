/*
 * Implements IRTMSSdkAppService on top of the CommonZapp service, which each method fetches from
 * the ZappServiceProvider singleton. When that service is missing, a method does nothing or
 * returns null or false. Asynchronous results come back either through a sink registered with
 * ZappServiceUiSinkMgr under a function key and the app ID, before the request is made, or through
 * a sink passed directly to getZappHead. initZappFrameworkBeforeRTMS initializes the same provider
 * with the zVideoApp mainboard type.
 */
package com.belrozo.videobox.confapp.aanrtms

import android.app.Activity
import us.zoom.core.model.ZmMainboardType
import us.zoom.module.api.zapp.IZmZappConfService
import us.zoom.proguard.IRTMSSdkAppService
import us.zoom.proguard.ConfActivity as MeetingActivity
import us.zoom.proguard.MeetingLeaveHelper as MeetingHelper
import us.zoom.proguard.ServiceLocator3 as ServiceLocator
import us.zoom.proguard.ZappServiceProvider
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.zapp.jni.common.CommonZapp
import us.zoom.zapp.jni.common.IZappServiceUiSink
import us.zoom.zapp.jni.common.UiCheckAppInstallState
import us.zoom.zapp.jni.common.ZappServiceUiSinkMgr
import us.zoom.zapp.protos.ZappProtos

object RTMSSdkAppServiceAdapter : IRTMSSdkAppService {
    private fun downloadZappIcon(appId: String?): Boolean {
        val commonZapp: CommonZapp? = ZappServiceProvider.getInstance().getCommonZappService();
        // Returns false when CommonZapp is unavailable, so the public overload never returns null
        // despite its nullable type.
        return commonZapp != null && commonZapp.downloadZappIcon(appId);
    }

    override fun downloadZappIcon(appId: String, block: (appId: String, iconDownloadPath: String?) -> Unit): Boolean? {
        // The sink is keyed by DOWNLOAD_ICON_PATH and appId; when the download finishes, it passes
        // the app ID and the possibly null path on to block.
        ZappServiceUiSinkMgr.putFuncSinks(ZappServiceUiSinkMgr.FUNC_KEY.DOWNLOAD_ICON_PATH, appId, object : IZappServiceUiSink {
            override fun _OnIconDownloaded(appId: String, iconDownloadPath: String?) {
                block.invoke(appId, iconDownloadPath)
            }
        })
        return downloadZappIcon(appId)
    }

    private fun getZappHead(appid: String?, uiSink: IZappServiceUiSink): ZappProtos.ZappHead? {
        val commonZapp = ZappServiceProvider.getInstance().getCommonZappService()
        // Returns null when CommonZapp is unavailable; the sink then receives nothing from this
        // call.
        return commonZapp?.getZappHead(appid, uiSink)
    }

    override fun asyncGetIconDownloadPathAndDisplayNameOfZappHead(appId: String, block: (appId: String, appDisplayName: String, iconDownloadPath: String) -> Unit): ZappProtos.ZappHead? {

        // Returns any head that is available right away; block runs later from _OnGetZappHead with
        // the head's app ID, display name and icon path.
        return getZappHead(appId, object : IZappServiceUiSink {
            override fun _OnGetZappHead(head: ZappProtos.ZappHead) {
                block(head.appId, head.appDisplayName, head.iconDownloadPath)
            }
        })
    }

    override fun checkAppInstallState(appId: String) {
        ZappServiceUiSinkMgr.putFuncSinks(
            ZappServiceUiSinkMgr.FUNC_KEY.CHECK_APP_INSTALL_STATE,
            appId,
            object : UiCheckAppInstallState {
                // The reported state is not read; the invitation is shown only when both the conf
                // service and a front activity exist, and otherwise the result is dropped.
                override fun _OnCheckAppInstallState(appId: String, state: Int) {
                    val zmZappConfService =
                        ServiceLocator.getInstance().getService(IZmZappConfService::class.java)
                    val activity = ZMActivity.getFrontActivity()
                    if (zmZappConfService != null && activity != null) {
                        zmZappConfService.showAppInvitation(
                            activity,
                            false,
                            appId,
                            null,
                            null,
                            null
                        )
                    }
                }
            }
        )

        // The sink above is registered first, so the result of this check has a handler.
        val commonZapp = ZappServiceProvider.getInstance().getCommonZappService()
        commonZapp?.checkAppInstallState(appId)
    }

    override fun getAppDetailUrl(appId: String): String? {
        val commonZapp: CommonZapp? = ZappServiceProvider.getInstance().getCommonZappService()
        if (commonZapp != null) {
            val appInfoUrl = commonZapp.GetAppInvitationInfoUrl(appId)
            if (appInfoUrl != null) {
                // Returns the "detail" entry of the info map; the result is null when the service,
                // the map or the key is missing.
                return appInfoUrl["detail"]
            }
        }
        return null
    }

    override fun initZappFrameworkBeforeRTMS() {
        ZappServiceProvider.getInstance().initialize(ZmMainboardType.zVideoApp)
    }

    override fun leaveMeeting(activity: Activity) {
        // Only a MeetingActivity can leave a meeting; for any other activity the call does
        // nothing.
        var confActivity = activity as? MeetingActivity
        confActivity?.let { MeetingHelper.leaveMeeting(it) }
    }

    override fun onConfReady() {
        val commonZapp = ZappServiceProvider.getInstance().getCommonZappService()
        // Does nothing when CommonZapp is unavailable.
        if (commonZapp != null) {
            commonZapp.onConfReady()
        }
    }
}
