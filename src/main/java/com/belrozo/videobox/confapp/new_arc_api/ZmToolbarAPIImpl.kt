/*
 * Answers the meeting toolbar's visibility questions for the buttons of IToolbarAPI. The audio,
 * join audio, unhold audio, notes and Zapp answers each test one bit of a single long button mask.
 * getButtonMask builds that mask from the current user, the default conference context, caption
 * and simulive state and, in its last case, the parsed conference params. These checks read the
 * mask through getButtonMaskInOneLoop, which goes through loopCachedButtonMask instead of calling
 * getButtonMask directly. The other answers each defer to a feature helper or manager, and a few
 * first add a hold-state or hidden-feature check.
 */
package com.belrozo.videobox.confapp.new_arc_api

import com.belrozo.videobox.ConfHelper
import com.belrozo.videobox.confapp.gr.GRMgr
import com.belrozo.videobox.confapp.meeting.ConfParams
import com.belrozo.videobox.confapp.meeting.moreactionhelper.ZmMoreActionMultiInstHelper
import common.MessageUtils
import us.zoom.component.businessline.meeting.utils.ZmLoopExecutionUtil
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.AiFeatureConfig
import us.zoom.proguard.ButtonMaskUtils
import us.zoom.proguard.CaptionUtils2
import us.zoom.proguard.ChatButtonHelper
import us.zoom.proguard.ConfContext
import us.zoom.proguard.ConfFeatureUtils
import us.zoom.proguard.ConfStatusManager
import us.zoom.proguard.DocsHelper
import us.zoom.proguard.IToolbarAPI
import us.zoom.proguard.LiveStreamHelper
import us.zoom.proguard.Logger4
import us.zoom.proguard.LoopExecutionUtils
import us.zoom.proguard.NativeShareController
import us.zoom.proguard.NewBOHelper
import us.zoom.proguard.ParamsList
import us.zoom.proguard.PollingManager
import us.zoom.proguard.QAHelper
import us.zoom.proguard.RecordingHelper
import us.zoom.proguard.RoomManager
import us.zoom.proguard.ZECertificationHelper
import us.zoom.proguard.ZmAlertHelper
import us.zoom.proguard.Logger4 as ZmLogger

internal object ZmToolbarAPIImpl : IToolbarAPI {

    private const val TAG = "ZmToolbarAPIImpl"

    // Computes the button mask at most once per loop
    private val loopCachedButtonMask: ZmLoopExecutionUtil<Unit, Long> by lazy(LazyThreadSafetyMode.NONE) {
        ZmLoopExecutionUtil.create2(ZmMeetingSDKMgr.coroutineScope) { getButtonMask() }
    }

    /**
     * Branches are tried in order. Simulive wins even when captions are enabled. Captions come
     * next and use only the context. Only the last case fetches and parses the conference params
     * string.
     */
    private fun getButtonMask(): Long {
        val user = MessageUtils.getCurrentUser()

        val contextParams = ConfContext.getInstance().getDefaultConfContext()
        val enableCaption = AiFeatureConfig.isCaptionEnabled()
        if (CaptionUtils2.isSimulive()) {
            return ButtonMaskUtils.getSimuliveButtonMask(null, user, enableCaption, contextParams)
        }

        if (enableCaption) {
            return ButtonMaskUtils.getButtonMaskFromContext(null, user, contextParams)
        }

        return ButtonMaskUtils.getButtonMaskFromParams(null, user, getConfParams(), contextParams)
    }

    /**
     * Every mask-based check in this object reads through here, so none of them calls
     * getButtonMask directly.
     */
    private fun getButtonMaskInOneLoop(): Long = LoopExecutionUtils.execute(loopCachedButtonMask)

    private fun getConfParams(): ConfParams {
        val confinstInfo = ConfHelper.getCurrentConfInstInfo(ZmMeetingSDKMgr)
        // A null params string becomes empty, so ParamsList.parseFromString always receives a
        // string.
        val params = ZmMeetingSDKMgr.getInstance().getConfModule().getConfInstApi().getConfParamsString(confinstInfo) ?: ""
        val paramsList = ParamsList.parseFromString(params)
        return ConfParams().apply { parseFromParamsList(paramsList) }
    }

    /**
     * Hidden while audio is on hold, which is the only state in which canShowUnholdAudioBtn can
     * return true. 1L shl 1 is 2, the same mask bit that the join and unhold checks test.
     */
    override fun canShowAudioBtn(): Boolean {
        val confstatus = ConfStatusManager.getInstance().getConfStatus()
        if (confstatus.isAudioOnHold()) {
            return false
        }
        return ButtonMaskUtils.hasButtonFlag(1L shl 1, getButtonMaskInOneLoop())
    }

    /**
     * Unlike the audio and unhold checks, this ignores the hold state and depends only on mask bit
     * 2.
     */
    override fun canShowJoinAudioBtn(): Boolean {
        return ButtonMaskUtils.hasButtonFlag(1L shl 1, getButtonMaskInOneLoop())
    }

    override fun canShowUnholdAudioBtn(): Boolean {
        val confstatus = ConfStatusManager.getInstance().getConfStatus()
        if (!confstatus.isAudioOnHold()) {
            return false
        }
        return ButtonMaskUtils.hasButtonFlag(1L shl 1, getButtonMaskInOneLoop())
    }

    override fun canShowBOBtn(): Boolean {
        return ConfFeatureUtils.canShowBO()
    }

    override fun canShowChatBtn(): Boolean {
        return ChatButtonHelper.canShowChat(ChatButtonHelper.isChatHidden())
    }

    override fun canShowClaimHostBtn(): Boolean {
        return ZmMoreActionMultiInstHelper.getInstance().defaultSetting.isCanShowClaimHostPanel()
    }

    /**
     * Always true here, whereas the SDK toolbar reads a stored preference that defaults to false.
     */
    override fun canShowClaimHostRoleBtn(): Boolean {
        return true
    }

    override fun canShowDocsBtn(): Boolean {
        // When docs are hidden, DocsHelper is never consulted.
        return if (NativeShareController.isDocsHidden()) false else DocsHelper.MessengerFactory.canShowDocs()
    }

    override fun canShowEndAllBOBtn(): Boolean {
        return ZmMoreActionMultiInstHelper.getInstance().isCanShowEndAllBOPanel && !ConfFeatureUtils.isEndAllBOHidden()
    }

    /**
     * Simulive, GR and new BO each force false with their own log line, checked in that order, so
     * the first matching reason is the one logged.
     */
    override fun canShowLanguageInterpretationBtn(): Boolean {
        if (CaptionUtils2.isSimulive()) {
            ZmLogger.log(TAG, "canShowLanguageInterpretationBtn return false, isSimulive")
            return false
        }

        if (GRMgr.getInstance().isInGR()) {
            ZmLogger.log(TAG, "canShowLanguageInterpretationBtn return false, isInGR")
            return false
        }

        if (NewBOHelper.isInNewBO()) {
            ZmLogger.log(TAG, "canShowLanguageInterpretationBtn return false, isInNewBO")
            return false
        }

        val interpretationObj = ConfContext.getInstance().getConfInst().interpretationObj
        // Spoken interpretation counts only when it is enabled, the object is non-null and the
        // user is not an interpreter. Sign interpretation counts on its own, so an interpreter
        // still gets the button when sign interpretation is enabled.
        val showInterpretation =
            ConfFeatureUtils.isInterpretationEnabled(interpretationObj) && interpretationObj != null && !interpretationObj.isInterpreter
        val hasSignInterpretation =
            ConfFeatureUtils.isSignInterpretationEnabled(ConfContext.getInstance().getConfInst().signInterpretationObj)
        return showInterpretation || hasSignInterpretation
    }

    override fun canShowLeaveAudioBtn(): Boolean {
        return ZmAlertHelper.canShowLeaveAudio()
    }

    override fun canShowLiveStreamKVSBtn(): Boolean {
        return LiveStreamHelper.canShowKVS()
    }

    override fun canShowLiveStreamYoutubeBtn(): Boolean {
        return LiveStreamHelper.canShowYoutube()
    }

    override fun canShowNotesBtn(): Boolean {
        // 1L shl 16 is 65536, the mask bit tested for notes.
        return ButtonMaskUtils.hasButtonFlag(1L shl 16, getButtonMaskInOneLoop())
    }

    override fun canShowPollingBtn(): Boolean {
        val canShow = PollingManager.getInstance().isPollButtonVisible()
        Logger4.log(TAG, "[canShowPollingBtn] isPollButtonVisible=$canShow")
        return canShow
    }

    override fun canShowQaBtn(): Boolean {
        return QAHelper.canShowQa()
    }

    override fun canShowRecordingBtn(): Boolean {
        // false is passed in the argument slot where the SDK toolbar passes its hide-recording
        // setting.
        return RecordingHelper.canShowRecording(false)
    }

    override fun canShowTransferRoomBtn(): Boolean {
        return RoomManager.getInstance().canShowTransferRoom()
    }

    override fun canShowZappBtn(): Boolean {
        // 1L shl 14 is 16384, the mask bit tested for Zapp.
        return ButtonMaskUtils.hasButtonFlag(1L shl 14, getButtonMaskInOneLoop())
    }

    override fun canShowZECertificationBtn(): Boolean {
        return ZECertificationHelper.canShowZECertification()
    }
}
