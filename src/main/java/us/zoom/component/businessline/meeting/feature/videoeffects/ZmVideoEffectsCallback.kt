/*
 * Bridges conference status events to an IVideoEffectsListener and to ZmLogHelper refreshes.
 * startObserving registers this object on the SDK's conf status events, and stopObserving removes
 * it; between those calls the SDK invokes the overrides. Most avatar, makeup, face-attribute,
 * device and virtual-background callbacks are forwarded only when the event's confInstType is 1,
 * and are dropped otherwise. The biometric disclaimer prompt is forwarded regardless. Video-run,
 * setting and user status callbacks never reach the listener; they update or refresh ZmLogHelper
 * under specific codes.
 */
package us.zoom.component.businessline.meeting.feature.videoeffects

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.ConfStatusListener
import us.zoom.proguard.IVideoEffectsListener
import us.zoom.proguard.ZmLogHelper

class ZmVideoEffectsCallback(
    private val mainScope: CoroutineScope,
    private val sdk: ConfSdk,
    private val interf: IVideoEffectsListener
) : ConfStatusListener {

    companion object {
        private const val TAG = "ZmVideoEffectsCallback"
    }

    override fun OnCustom3DAvatarAllElementsInAvatarDownloaded(
        confInstInfo: ConfInstInfo2,
        result: Boolean,
        type: Int,
        index: Int
    ) {
        if (confInstInfo.confInstType == 1) {
            interf.onCustom3DAvatarAllElementsInAvatarDownloaded(result, type, index)
        }
    }

    override fun OnCustom3DAvatarAllElementsInDefaultComponentDownloaded(
        confInstInfo: ConfInstInfo2,
        result: Boolean
    ) {
        if (confInstInfo.confInstType == 1) {
            interf.onCustom3DAvatarAllElementsInDefaultComponentDownloaded(result)
        }
    }

    override fun OnCustom3DAvatarElementDownloaded(
        confInstInfo: ConfInstInfo2,
        result: Boolean,
        type: Int,
        index: Int,
        category: Int
    ) {
        if (confInstInfo.confInstType == 1) {
            interf.onCustom3DAvatarElementDownloaded(result, type, index, category)
        }
    }

    /**
     * Only cmd 3 is forwarded, with no arguments; ret is not consulted, and every other cmd is
     * ignored.
     */
    override fun OnDeviceStatusChanged(confInstInfo: ConfInstInfo2, cmd: Int, ret: Int) {
        if (confInstInfo.confInstType == 1) {
            when {
                cmd == 3 -> {
                    interf.onDeviceStatusChanged()
                }
            }
        }
    }

    override fun OnFaceMakeupDataDownloaded(
        confInstInfo: ConfInstInfo2,
        result: Boolean,
        type: Int,
        index: Int,
        category: Int
    ) {
        if (confInstInfo.confInstType == 1) {
            interf.onFaceMakeupDataDownloaded(result, type, index, category)
        }
    }

    override fun OnMyVideoDeviceRunStarted(
        confInstInfo: ConfInstInfo2,
        renderInfo: Long,
        eRunType: Int,
        deviceID: String
    ) {
        // For any run type other than 2, the render info is recorded with a false flag. A refresh
        // then runs on mainScope about 100 ms later, and delay suspends rather than blocking the
        // callback thread.
        if (eRunType != 2) {
            ZmLogHelper.updateRenderInfo(renderInfo, false)
            mainScope.launch {
                delay(100)
                ZmLogHelper.refresh()
            }
        }
    }

    /**
     * Unlike the other listener callbacks, this one is forwarded without checking confInstType.
     */
    override fun OnNeedPromptBiometricDisclaimer(confInstInfo: ConfInstInfo2) {
        interf.onNeedPromptBiometricDisclaimer()
    }

    override fun OnSettingStatusChanged(confInstInfo: ConfInstInfo2, settingOption: Int) {
        // Only settingOption 3 triggers a refresh; every other option is ignored.
        if (settingOption == 3) {
            ZmLogHelper.refresh()
        }
    }

    override fun OnUserStatusChanged(
        confInstInfo: ConfInstInfo2,
        cmd: Int,
        userID: Long,
        userAction: Int,
        isMyself: Boolean
    ) {
        // A refresh happens only for the local user's own events with cmd 5 or 10. For example,
        // cmd 5 for another user does nothing.
        if (isMyself && (cmd == 5 || cmd == 10)) {
            ZmLogHelper.refresh()
        }
    }

    override fun OnVideoFaceAttributeStatusChanged(confInstInfo: ConfInstInfo2, status: Int) {
        if (confInstInfo.confInstType == 1) {
            interf.onVideoFaceAttributeStatusChanged(status)
        }
    }

    override fun OnVirtualBkgndCheckDuplicateAddResult(
        confInstInfo: ConfInstInfo2,
        success: Boolean,
        filePath: String,
        sha256: String,
        trackid: String
    ) {
        if (confInstInfo.confInstType == 1) {
            interf.onVirtualBkgndCheckDuplicateAddResult(success, filePath, sha256, trackid)
        }
    }

    /**
     * No callbacks arrive until this is called. Each call should be paired with stopObserving so
     * the SDK stops holding this listener.
     */
    fun startObserving() {
        sdk.getConfStatusEvents().observe(this)
    }

    fun stopObserving() {
        sdk.getConfStatusEvents().unobserve(this)
    }

}
