package us.zoom.module.api.zapp.internal

import android.util.Pair
import androidx.fragment.app.Fragment
import us.zoom.bridge.template.IZmService
import us.zoom.core.model.ZmMainboardType
import us.zoom.proguard.CommonZappHolder
import us.zoom.proguard.LobbyInfo

/**
 * Stand-in for the zapp module's pre-meeting service interface (not in this tree), as its implementation
 * (`us.zoom.zapp.ZmZappInternalPtServiceImpl`) and its callers (the frontline Today page, the join page's events
 * tab) name it: zapp messages, the events lobby, pushes and JS-SDK results. Nothing registers a service.
 */
interface IZmZappInternalPtService : IZmService {
    fun <T> onMessageReceived(message: T, type: Int)
    fun notify_Zpns_OnZoomEventsNotication(msgPayload: String?)
    fun Notify_Zpns_OnPushSetOfflineZESettingData(data: String?, length: Long): Boolean
    fun Notify_Zpns_OnPushGetOfflineZESettingData(data: String?, length: Long, lSeq: Long): Boolean
    fun jsSdkCallResultForZoomEvents(elementId: String?, compressedBase64CmdData: String?, jsSDKCommand: String?)
    fun notifyOnCommonNotificationToLobby(fileBuf: String?)
    fun getCurrentJsReqIdAndChannelId(): Pair<String, String>?
    fun notifyOnHybridScanQrCode(scanUrl: String?)
    fun checkAndCreateZappCommonModule(mainboardType: ZmMainboardType)
    fun getCommonZappModule(): CommonZappHolder?
    fun getZEAuthFragmentInstance(): Fragment?
    fun makeZEForceFinished()
    fun isZoomLobbyWindowOpened(): Boolean
    fun getCurrentLobbyParams(): LobbyInfo.LobbyParams?
    fun getMinimizeLobbyParams(): List<LobbyInfo.LobbyParams?>?
    fun onNotifyJoinLobbyResult(elementId: Long, status: String?, code: String?)
    fun onZECommonBizOpenInWebView(url: String?, action: String?)
    fun notifyParingStatusChange(pairChange: String?)
    fun onGetZETokenWithFileIdDone(changePayload: String?, closePayload: String?, openPayload: String?)
    fun notifyOnZoomJoinStatusChange(eid: String?, result: String?)
    fun sendResultToWeb(reqId: String?, data: String?, errorMsg: String?, errCode: Int)
    fun sendEventToWeb(reqId: Int, channelId: String?, result: Int, time: Long, userName: String?, userJid: String?)
}
