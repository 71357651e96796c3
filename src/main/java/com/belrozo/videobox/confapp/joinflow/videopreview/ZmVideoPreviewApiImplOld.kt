/*
 * Connects the video preview screen to the conference SDK and to static helpers. Account, login
 * and preview-status calls each resolve a conference instance with fetchChatMailService and pass
 * it into sdk.confService().loginService(). The always-show setting uses fetchSettingsConfInst and
 * the settings service instead. Meeting item, name tag and screen-name prompt are read from the
 * current ConfContext, with defaults when there is none. checkAudioType and joinMeetingClick turn
 * preview state into audio and join confirmations, while the virtual-background methods report
 * download state and pick the matching message.
 */
package com.belrozo.videobox.confapp.joinflow.videopreview

import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.confapp.CmmUserNameTag
import com.belrozo.videobox.confapp.ConfAppProtos
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper
import com.belrozo.videobox.ptapp.MeetingInfoProtos
import confinst.fetchChatMailService
import confinst.fetchSettingsConfInst
import us.zoom.component.businessline.meeting.ZmMeetingUIMode
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.AppContextProvider
import us.zoom.proguard.AvPreviewDataSource
import us.zoom.proguard.BacksplashUtils
import us.zoom.proguard.ConfContext
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingLeaveHost
import us.zoom.proguard.NetworkUtil
import us.zoom.proguard.ServerUrlProvider
import us.zoom.proguard.VideoPreviewApi
import us.zoom.proguard.ZmAlertHelper
import us.zoom.proguard.ZmLeaveHelper
import us.zoom.proguard.ZmLogHelper
import us.zoom.proguard.ZmMeetingLeaver
import us.zoom.proguard.ZmPageHost
import us.zoom.proguard.ZmTrackingHelper
import us.zoom.proguard.ZmVideoPreviewDataSource
import us.zoom.videomeetings.R

class ZmVideoPreviewApiImplOld(private val sdk: ConfSdk) : VideoPreviewApi {

    private val TAG = "ZmVideoPreviewApiOldImpl"

    /**
     * Built on first access and then reused, so every userConfirmAudioType call from
     * checkAudioType reaches the same ZmVideoPreviewDataSource for this sdk.
     */
    override val avPreviewDataSource: AvPreviewDataSource by lazy {
        ZmVideoPreviewDataSource(sdk)
    }

    override fun getLaunchReason(): Int {
        val confInst = fetchChatMailService(sdk)
        val res = sdk.confService().loginService().accountInfo().launchReason(confInst)
        Logger4.e(TAG, "getLaunchReason=$res")
        return res
    }

    override fun getActiveAccountEmail(): String? {
        val confInst = fetchChatMailService(sdk)
        return sdk.confService().loginService().accountInfo().activeAccountEmail(confInst)
    }

    override fun getDisplayedName(): String? {
        val confInst = fetchChatMailService(sdk)
        return sdk.confService().loginService().accountInfo().displayedName(confInst)
    }

    override fun getActiveAccountPic(): String? {
        val confInst = fetchChatMailService(sdk)
        return sdk.confService().loginService().accountInfo().activeAccountPic(confInst)
    }

    override fun canAutoLoginInAVPreview(): Boolean {
        val confInst = fetchChatMailService(sdk)
        val canAutoLogin = sdk.confService().loginService().accountInfo().canAutoLogin(confInst)
        Logger4.e(TAG, "canAutoLoginInAVPreview=$canAutoLogin")
        return canAutoLogin
    }

    override fun isShowAutoLoginPopMenu(): Boolean = true

    /**
     * May return null, and checkAudioType treats a null status as a reason to confirm nothing.
     */
    override fun getAVPreviewStatus(): ConfAppProtos.AVPreviewStatus? {
        val confInst = fetchChatMailService(sdk)
        return sdk.confService().loginService().avPreviewService().avPreviewStatus(confInst)
    }

    override fun notifyPTStartLogin(reason: String?) {
        val confInst = fetchChatMailService(sdk)
        sdk.confService().loginService().avPreviewService().startLogin(confInst, reason)
    }

    override fun getPrivacyPolicyUrl(): String = ServerUrlProvider.getZmUrlPrivacyPolicy()

    override fun getTermsofServiceUrl(): String = ServerUrlProvider.getZmUrlTermsofService()

    override fun showSignBtn(): Boolean = false

    override fun isAlwaysShowPreview(): Boolean {
        val confInst = fetchSettingsConfInst(sdk)
        return !sdk.confService().settingsService().previewSettings().isAlwaysShow(confInst)
    }

    /**
     * Returns null when the current conference instance has no conf context, otherwise that
     * context's meeting item.
     */
    override fun getMeetingItemProtoData(): MeetingInfoProtos.MeetingInfoProto? {
        val confContext = ConfContext.current().confInstance().getConfContext() ?: return null
        return confContext.getMeetingItem()
    }

    /**
     * Acts only for audio types 2 and 3; any other type leaves the audio choice untouched and logs
     * nothing.
     */
    override fun checkAudioType() {
        // audio type 2: call me, 3: auto select
        when (ZmAlertHelper.audioType()) {
            2 -> {
                // confirm phone audio (3) when a phone line is available
                val status = getAVPreviewStatus()?.takeIf { it.phoneAvailable }?.also {
                    avPreviewDataSource.userConfirmAudioType(3)
                }
                Logger4.e(TAG, "[checkAudioType] CallMe, AVPreviewStatus=$status")
            }
            3 -> {
                val networkType = NetworkUtil.networkType(AppContextProvider.getAppContext())
                // network type 1 confirms VoIP audio (2), network type 2 confirms phone audio (3)
                val status = getAVPreviewStatus()?.apply {
                    when (networkType) {
                        1 -> {
                            if (voipAvailable) {
                                avPreviewDataSource.userConfirmAudioType(2)
                            }
                        }
                        2 -> {
                            if (phoneAvailable) {
                                avPreviewDataSource.userConfirmAudioType(3)
                            }
                        }
                    }
                }
                Logger4.e(TAG, "[checkAudioType] AutoSelect networkType= $networkType, AVPreviewStatus=$status")
            }
        }
    }

    override fun setInterceptVB(intercept: Boolean) {
        ZmLogHelper.setInterceptVB(intercept)
    }

    override fun joinMeetingClick(
        isAlwaysShow: Boolean,
        screenName: String?,
        isVideoOn: Boolean,
        isAudioOn: Boolean,
        autoLogin: Boolean
    ) {
        Logger4.e(
            TAG, "joinMeeting isAlwaysShow=$isAlwaysShow" +
                ", videoOn==$isVideoOn audioOn==$isAudioOn autoLogin==$autoLogin"
        )
        ZmTrackingHelper.track(3, 29)
        // Tracking and logging always happen, but the privacy flag and the AV preview confirmation
        // are sent only when p() returns non-null. The never-confirm flag is the inverse of
        // isAlwaysShow: true stores false.
        ZmVideoMultiInstHelper.p()?.let {
            it.setNeverConfirmVideoPrivacyWhenJoinMeeting(isAlwaysShow.not())
            ZmVideoMultiInstHelper.s().userConfirmAVPreview(
                screenName,
                isVideoOn,
                isAudioOn,
                false,
                autoLogin
            )
        }
    }

    /**
     * The tracking event is sent first in both cases; a null activity, or one that does not
     * implement MeetingLeaveHost, falls back to ZmLeaveHelper.
     */
    override fun requestLeaveMeeting(activity: FragmentActivity?) {
        ZmTrackingHelper.track(63, 29)
        if (activity is MeetingLeaveHost) {
            ZmMeetingLeaver.leave(activity)
        } else {
            ZmLeaveHelper.leaveMeeting()
        }
    }

    override fun showJoinAsAnotherAccount(): Boolean {
        val ctx = ZmVideoMultiInstHelper.r()
        // Because && binds before ||, this is true when there is no context or when both host
        // flags are false; an original host or an alt host gets false.
        return ctx == null || !ctx.getOrginalHost() && !ctx.getAltHost()
    }

    /**
     * Unlike notifyPTStartLogin, no reason is passed; both go to the same avPreviewService with
     * the chat-mail conference instance.
     */
    override fun loginToJoinMeeting() {
        val confInst = fetchChatMailService(sdk)
        sdk.confService().loginService().avPreviewService().login(confInst)
    }

    override fun dismiss(host: ZmPageHost) {
        host.requestClosePage(null)
    }

    override fun showAsDialog(): Boolean =
        AiInterpreterServiceLocator.uiMode() == ZmMeetingUIMode.TABLET

    /**
     * Without a conf context the answer is false, so no prompt is requested.
     */
    override fun needPromptInputScreenName(): Boolean =
        ConfContext.current().confInstance().getConfContext()?.needPromptInputScreenName() ?: false

    override fun getUserNameTag(): CmmUserNameTag {
        // Falls back to a freshly constructed CmmUserNameTag, so callers never receive null.
        val confContext = ConfContext.current().confInstance().getConfContext() ?: return CmmUserNameTag()
        return confContext.getMyNameTag()
    }

    override fun refreshMyVideoBackground(renderInfo: Long) {
        BacksplashUtils.refresh(renderInfo, true)
    }

    /**
     * True if either preview prompt applies, false when r() returns null.
     */
    override fun showVBDownloadPanel(): Boolean {
        return (ZmVideoMultiInstHelper.r()?.let {
            it.needPromptOnZoomSummitPreview() || it.needPromptBrandingPreview()
        } ?: false)
    }

    // 1-downloading, 2-download failed, 3-download succeeded
    override fun getNeedDownloadVBItemStatus(): Int =
        ZmLogHelper.vbDownloadStatus(0)

    /**
     * Maps the download status and the prompt source to a string resource; resId stays 0 when the
     * status is outside 1 to 3 or when neither prompt applies.
     */
    override fun getDownloadVBDesc(): String {
        val itemDownloadStatus = getNeedDownloadVBItemStatus()
        val ctx = ZmVideoMultiInstHelper.r()
        val isFrom270155OnZoom = ctx != null && ctx.needPromptOnZoomSummitPreview()
        val isFrom270155Branding = ctx != null && ctx.needPromptBrandingPreview()
        var resId = 0
        when (itemDownloadStatus) {
            1 -> {
                // In each status branch the OnZoom prompt takes precedence, so Branding is checked
                // only when OnZoom is false.
                if (isFrom270155OnZoom) {
                    resId = R.string.zm_lbl_start_preview_host_select_vb_downloading_onzoom_270155
                } else if (isFrom270155Branding) {
                    resId = R.string.zm_lbl_start_preview_host_select_vb_downloading_branding_270155
                }
            }

            2 -> {
                if (isFrom270155OnZoom) {
                    resId = R.string.zm_lbl_start_preview_host_select_vb_download_fail_onzoom_270155
                } else if (isFrom270155Branding) {
                    resId = R.string.zm_lbl_start_preview_host_select_vb_download_fail_branding_270155
                }
            }

            3 -> {
                if (isFrom270155OnZoom) {
                    resId = R.string.zm_lbl_start_preview_host_select_vb_download_success_onzoom_270155
                } else {
                    if (isFrom270155Branding) {
                        resId = R.string.zm_lbl_start_preview_host_select_vb_download_success_branding_270155
                    }
                }
            }
        }

        // Zero means no match, so the generic unknown-error string is shown. Example: status 3
        // with neither prompt active yields R.string.zm_alert_unknown_error.
        val strId = if (resId == 0) R.string.zm_alert_unknown_error else resId

        // The text is resolved through the application instance, so no caller context is needed.
        return VideoBoxApplication.getNonNullInstance().getString(strId)
    }
}
