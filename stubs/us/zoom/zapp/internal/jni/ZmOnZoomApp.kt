package us.zoom.zapp.internal.jni

import android.util.Log
import us.zoom.proguard.LobbyInfo
import us.zoom.zapp.onzoom.OnZoomLogic

/**
 * Engine stand-in for the meeting SDK's OnZoom (events lobby) app front (native, not in this tree): it keeps the
 * lobby logic bound to it; what it would hand to the native lobby is logged, and pushes it would take are not
 * handled (no engine).
 */
class ZmOnZoomApp {
    private var logic: OnZoomLogic? = null

    fun getLogic(): OnZoomLogic? = logic

    fun bind(logic: OnZoomLogic) {
        this.logic = logic
    }

    fun loadOnZoomLobbyUI(appId: String, targetUrl: String, appFeatureOptions: Long) {
        Log.i(TAG, "loadOnZoomLobbyUI $appId $targetUrl $appFeatureOptions")
    }

    fun continueRequestLobby(params: LobbyInfo.LobbyParams) {
        Log.i(TAG, "continueRequestLobby ${params.appId}")
    }

    /** The lobby's user is the engine's; with no engine it is no signed-in user's. */
    fun isLobbyUserIdSameAsLoginUserId(): Boolean = false

    fun onHybridScanQRCode(scanUrl: String?) = Log.i(TAG, "onHybridScanQRCode $scanUrl")

    fun notifyParingStatusChange(pairChange: String?) = Log.i(TAG, "notifyParingStatusChange $pairChange")

    fun onGetZETokenWithFileIdDone(changePayload: String?, closePayload: String?, openPayload: String?) =
        Log.i(TAG, "onGetZETokenWithFileIdDone")

    fun notifyOnZoomJoinStatusChange(eid: String?, result: String?) = Log.i(TAG, "notifyOnZoomJoinStatusChange $eid $result")

    fun Notify_Zpns_OnPushSetOfflineZESettingData(data: String?, length: Long): Boolean = false

    fun Notify_Zpns_OnPushGetOfflineZESettingData(data: String?, length: Long, seq: Long): Boolean = false

    fun jsSdkCallResultForZoomEvents(elementId: String?, compressedBase64CmdData: String?, jsSDKCommand: String?) =
        Log.i(TAG, "jsSdkCallResultForZoomEvents $elementId $jsSDKCommand")

    fun notifyOnCommonNotificationToLobby(msgBuf: String) = Log.i(TAG, "notifyOnCommonNotificationToLobby $msgBuf")

    private companion object {
        const val TAG = "ZmOnZoomApp"
    }
}
