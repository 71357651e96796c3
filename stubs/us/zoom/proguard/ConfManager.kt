package us.zoom.proguard

import android.app.Activity
import com.belrozo.videobox.confapp.CmmUser
import kotlinx.coroutines.MainScope
import us.zoom.rtms.sdk.jni.RTMSCallUi
import us.zoom.zapp.protos.ZappProtos

/**
 * Stand-in for the meeting SDK's manager of conference instances (not in this tree), which the
 * native engine holds. The engine is not here (see README): the app runs in the one, default
 * instance. It is also the RTMS SDK's manager that the older meeting framework starts: it holds the app service
 * adapter handed to it (apps' heads, icons and detail links go through it) and hands the RTMS UI sink's events to
 * the observers added; the RTMS service and its apps are the engine's, so none is on and none is listed.
 */
object ConfManager {
    @JvmStatic fun isDefaultConfInstance(): Boolean = true

    /** Leaves the meeting screen: the activity is finished. */
    @JvmStatic fun closeActivity(activity: Activity) = activity.finish()

    /** An app's head (name, icon path) as the engine holds it; with no engine there is none, and no later head arrives. */
    @JvmStatic fun getZappHead(appId: String, onHead: (String, String, String) -> Unit): ZappProtos.ZappHead? =
        appServiceAdapter?.asyncGetIconDownloadPathAndDisplayNameOfZappHead(appId, onHead)

    /** Starts the download of an app's icon; with no engine nothing is downloaded (false) and the callback is not called. */
    @JvmStatic fun downloadAppIcon(appId: String, onDownloaded: (String, String?) -> Unit): Boolean =
        appServiceAdapter?.downloadZappIcon(appId, onDownloaded) ?: false

    /** Whether the meeting's apps (AAN) are available: they run in the engine, which is not here. */
    @JvmStatic fun isAanAvailable(): Boolean = false

    /** The meeting's user at an index of the engine's list: no meeting, so none. */
    @JvmStatic fun getUserByIndex(index: Long): CmmUser? = null

    /** How many apps access the meeting (all, or the user's own): none without the engine. */
    @JvmStatic fun getAccessingAppCount(includeRtms: Boolean): Int = 0

    @JvmStatic fun getOwnAccessingAppCount(includeRtms: Boolean): Int = 0

    private var appServiceAdapter: IRTMSSdkAppService? = null
    private val rtmsUi by lazy { RTMSCallUi(MainScope()) }
    private var hostToolRtmsSettingType = 0

    @JvmStatic fun setAppServiceAdapter(adapter: IRTMSSdkAppService?) { appServiceAdapter = adapter }
    @JvmStatic fun addUiSink(observer: RtmsUiObserver) = rtmsUi.observe(observer)
    @JvmStatic fun removeUiSink(observer: RtmsUiObserver) = rtmsUi.unobserve(observer)

    /** Starts RTMS: the apps framework is set up first; the service itself is the engine's, which is not here. */
    @JvmStatic fun start() {
        appServiceAdapter?.initZappFrameworkBeforeRTMS()
        Logger4.i("ConfManager", "start: no RTMS service without the engine")
    }

    @JvmStatic fun isRtmsServiceEnabled(): Boolean = false
    @JvmStatic fun isRtmsDisclaimerSupported(): Boolean = false
    @JvmStatic fun canActiveRtmsApp(): Boolean = false
    @JvmStatic fun getHostToolRtmsSettingType(): Int = hostToolRtmsSettingType
    @JvmStatic fun setHostToolRtmsSettingType(type: Int) { hostToolRtmsSettingType = type }
    @JvmStatic fun getRtmsAppsReqCount(): Int = 0
    @JvmStatic fun hasAanActiveApps(): Boolean = false
    @JvmStatic fun hasAanAppsForShowRtmsAanButton(): Boolean = false
    @JvmStatic fun getAppInfoList(): List<AanAppInfo> = emptyList()
    @JvmStatic fun canUserOperateRtmsAANState(): Boolean = false

    /** The meeting's user by an app owner's index, as the participant API reads it: no meeting, so none. */
    @JvmStatic fun getUser(ownerIndex: Long): UserInfo? = null

    @JvmStatic fun getAppDetailUrl(appId: String): String? = appServiceAdapter?.getAppDetailUrl(appId)
    @JvmStatic fun getAanAppDetailUrl(appId: String): String = getAppDetailUrl(appId) ?: ""

    // Requests to the engine: with none here each is logged and none is sent.
    @JvmStatic fun requestConfAppList(): Boolean = false.also { Logger4.i("ConfManager", "requestConfAppList: no engine") }
    @JvmStatic fun requestConfAppLearnMoreLink(appId: String): Boolean = false.also { Logger4.i("ConfManager", "requestConfAppLearnMoreLink $appId: no engine") }
    @JvmStatic fun openAppDetail(appId: String) = Logger4.i("ConfManager", "openAppDetail $appId: no engine")
    @JvmStatic fun updateUserVideoTile(ownerIndex: Long) = Logger4.i("ConfManager", "updateUserVideoTile $ownerIndex: no engine")
    @JvmStatic fun sendRtmsReqToHost(appIds: List<String>) = Logger4.i("ConfManager", "sendRtmsReqToHost $appIds: no engine")
    @JvmStatic fun changeRtmsAppAANState(ownerIndex: Long, appId: String, actionType: Int) =
        Logger4.i("ConfManager", "changeRtmsAppAANState $appId $actionType: no engine")
    @JvmStatic fun rspToRtmsPermission(appIds: List<String>, ownerIndex: Long, isApproved: Boolean) =
        Logger4.i("ConfManager", "rspToRtmsPermission $appIds $isApproved: no engine")
}
