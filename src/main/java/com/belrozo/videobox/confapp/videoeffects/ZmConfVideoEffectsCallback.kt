/*
 * Passes conference status events from the SDK on to a video effects event listener, and refreshes
 * module status through ZmLogHelper on certain user, setting and video device changes.
 * startListening registers this object with the SDK's status listener collection and stopListening
 * removes it, so these callbacks arrive only between those two calls. Most forwarding methods pass
 * events on only when the conference instance type equals 1, but OnNeedPromptBiometricDisclaimer
 * forwards without that check. The coroutine scope is used only to schedule a delayed refresh
 * after the video device starts.
 */
package com.belrozo.videobox.confapp.videoeffects

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.ConfStatusListener
import us.zoom.proguard.VideoEffectsEventListener
import us.zoom.proguard.ZmLogHelper

class ZmConfVideoEffectsCallback(
    private val mainScope: CoroutineScope,
    private val sdk: ConfSdk,
    private val interf: VideoEffectsEventListener,
) : ConfStatusListener {

    /**
     * After this call the SDK delivers the overridden callbacks to this object until stopListening
     * removes it from the same collection.
     */
    fun startListening() {
        sdk.conf().statusListeners().observe(this)
    }

    fun stopListening() {
        sdk.conf().statusListeners().unobserve(this)
    }

    override fun OnUserStatusChanged(
        confInstInfo: ConfInstInfo2,
        cmd: Int,
        userId: Long,
        userAction: Int,
        isMyself: Boolean
    ) {
        val myself = isMyself
        // Changes reported for other users are ignored, and for the local user only commands 5 and
        // 10 refresh status; any other command does nothing.
        if (myself.not()) {
            return
        }

        when (cmd) {
            5 -> {
                ZmLogHelper.refreshStatus()
            }
            10 -> {
                ZmLogHelper.refreshStatus()
            }
        }
    }

    override fun OnSettingStatusChanged(confInstInfo: ConfInstInfo2, option: Int) {
        // Only option 3 triggers a refresh, and every other option is ignored.
        when (option) {
            3 -> {
                ZmLogHelper.refreshStatus()
            }
        }
    }

    override fun OnMyVideoDeviceRunStarted(
        confInstInfo: ConfInstInfo2,
        renderInfo: Long,
        eRunType: Int,
        deviceID: String
    ) {
        // Run type 2 is skipped, while any other type stores the render info handle with false and
        // then schedules a refresh.
        when (eRunType) {
            2 -> {
                // do nothing
            }
            else -> {
                ZmLogHelper.updateRenderInfo(renderInfo, false)
                // The refresh is deferred by 100 ms on the main scope rather than run inline, so
                // it follows the render info update and runs after this callback returns. If the
                // scope is cancelled first, the refresh never runs.
                mainScope.launch {
                    delay(100L)
                    ZmLogHelper.refreshStatus()
                }
            }
        }
    }


    override fun OnDeviceStatusChanged(confInstInfo: ConfInstInfo2, statusCode: Int, value: Int) {
        // Events from any instance type other than 1 return early, and within type 1 only status
        // code 3 with value 3 reaches onCameraGetData.
        if (confInstInfo.confInstType != 1) {
            return
        }
        when (statusCode) {
            3 -> {
                when (value) {
                    3 -> {
                        interf.onCameraGetData()
                    }
                }
            }
        }
    }

    override fun OnVirtualBkgndCheckDuplicateAddResult(
        confInstInfo: ConfInstInfo2,
        bRet: Boolean,
        filePath: String,
        sha256: String,
        trackid: String
    ) {
        if (confInstInfo.confInstType == 1) {
            interf.onVirtualBkgndCheckDuplicateAddResult(bRet, filePath, sha256, trackid)
        }
    }

    override fun OnCustom3DAvatarAllElementsInAvatarDownloaded(
        confInstInfo: ConfInstInfo2,
        bRet: Boolean,
        totalNum: Int,
        errorNum: Int
    ) {
        if (confInstInfo.confInstType == 1) {
            interf.onCustom3DAvatarAllElementsInAvatarDownloaded(bRet, totalNum, errorNum)
        }
    }

    override fun OnCustom3DAvatarAllElementsInDefaultComponentDownloaded(
        confInstInfo: ConfInstInfo2,
        bRet: Boolean
    ) {
        if (confInstInfo.confInstType == 1) {
            interf.onCustom3DAvatarAllElementsInDefaultComponentDownloaded(bRet)
        }
    }

    override fun OnCustom3DAvatarElementDownloaded(
        confInstInfo: ConfInstInfo2,
        bRet: Boolean,
        totalNum: Int,
        errorNum: Int,
        index: Int
    ) {
        if (confInstInfo.confInstType == 1) {
            interf.onCustom3DAvatarElementDownloaded(bRet, totalNum, errorNum, index)
        }
    }

    override fun OnVideoFaceAttributeStatusChanged(confInstInfo: ConfInstInfo2, status: Int) {
        if (confInstInfo.confInstType == 1) {
            interf.onVideoFaceAttributeStatusChanged(status)
        }
    }

    /**
     * This forwarder has no instance type check, so the prompt request is passed on whatever the
     * instance type is.
     */
    override fun OnNeedPromptBiometricDisclaimer(confInstInfo: ConfInstInfo2) {
        interf.onNeedPromptBiometricDisclaimer()
    }

    override fun OnFaceMakeupDataDownloaded(
        confInstInfo: ConfInstInfo2,
        bRet: Boolean,
        failedNum: Int,
        substanceId: Int,
        subInstanceID: Int
    ) {
        if (confInstInfo.confInstType == 1) {
            interf.onFaceMakeupDataDownloaded(bRet, failedNum, substanceId, subInstanceID)
        }
    }

    companion object {
        private const val TAG = "ZmConfVideoEffectsCallback"
    }
}
