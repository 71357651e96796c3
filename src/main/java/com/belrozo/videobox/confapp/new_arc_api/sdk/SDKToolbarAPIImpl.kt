/*
 * Toolbar visibility for the SDK build, forwarding most answers to ZmToolbarAPIImpl through
 * delegate. Chat, claim host role, leave audio, Q&A and recording are recomputed with SDK settings
 * or stored preferences added, and both live stream buttons are always hidden. A change to a
 * shared check in ZmToolbarAPIImpl reaches only the methods that still delegate.
 */
package com.belrozo.videobox.confapp.new_arc_api.sdk

import com.belrozo.videobox.confapp.new_arc_api.ZmToolbarAPIImpl
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.proguard.AiFeatureConfig
import us.zoom.proguard.ChatButtonHelper
import us.zoom.proguard.IToolbarAPI
import us.zoom.proguard.QAHelper
import us.zoom.proguard.RecordingHelper
import us.zoom.proguard.SdkMeetingSettings
import us.zoom.proguard.SdkUiModeHelper
import us.zoom.proguard.ZmAlertHelper

internal object SDKToolbarAPIImpl : IToolbarAPI {

    private val delegate = ZmToolbarAPIImpl

    override fun canShowAudioBtn(): Boolean {
        return delegate.canShowAudioBtn()
    }

    override fun canShowBOBtn(): Boolean {
        return delegate.canShowBOBtn()
    }

    override fun canShowChatBtn(): Boolean {
        // The sdk_no_chat preference counts only in the default meeting UI and is OR-ed with the
        // normal hidden state, so it can hide chat but never show it.
        val sdkHidden = SdkUiModeHelper.isDefaultMeetingUi() && PreferenceUtil.readBooleanValue("sdk_no_chat", false)
        return ChatButtonHelper.canShowChat(ChatButtonHelper.isChatHidden() || sdkHidden)
    }

    override fun canShowClaimHostBtn(): Boolean {
        return delegate.canShowClaimHostBtn()
    }

    override fun canShowClaimHostRoleBtn(): Boolean {
        // Reads a stored preference instead of delegating; when the preference is absent the
        // answer is false, whereas the shared toolbar always answers true.
        return PreferenceUtil.readBooleanValue("sdk_enable_claim_host_with_hostkey", false)
    }

    override fun canShowDocsBtn(): Boolean {
        return delegate.canShowDocsBtn()
    }

    override fun canShowEndAllBOBtn(): Boolean {
        return delegate.canShowEndAllBOBtn()
    }

    override fun canShowLanguageInterpretationBtn(): Boolean {
        return delegate.canShowLanguageInterpretationBtn()
    }

    override fun canShowLeaveAudioBtn(): Boolean {
        // The SDK setting is checked first and overrides ZmAlertHelper; otherwise the answer
        // matches the shared toolbar's.
        if (SdkMeetingSettings.getInstance().shouldHideLeaveAudio()) {
            return false
        }
        return ZmAlertHelper.canShowLeaveAudio()
    }

    override fun canShowNotesBtn(): Boolean {
        return delegate.canShowNotesBtn()
    }

    override fun canShowPollingBtn(): Boolean {
        return delegate.canShowPollingBtn()
    }

    override fun canShowQaBtn(): Boolean {
        // QAHelper gates everything. In a non-default UI, the sdk_meeting_hidden_qa preference
        // hides Q&A only from users who are neither host nor co-host. For example, with a custom
        // UI and the preference true, an attendee gets false while a host gets true.
        if (!QAHelper.canShowQa()) {
            return false
        }
        if (!SdkUiModeHelper.isDefaultMeetingUi()) {
            if (!AiFeatureConfig.isHost()
                && !AiFeatureConfig.isCoHost()
                && PreferenceUtil.readBooleanValue("sdk_meeting_hidden_qa", false)
            ) {
                return false
            }
        }
        return true
    }

    override fun canShowRecordingBtn(): Boolean {
        // Passes the SDK hide-recording setting where the shared toolbar passes false.
        return RecordingHelper.canShowRecording(SdkMeetingSettings.getInstance().shouldHideRecording())
    }

    override fun canShowTransferRoomBtn(): Boolean {
        return delegate.canShowTransferRoomBtn()
    }

    override fun canShowZappBtn(): Boolean {
        return delegate.canShowZappBtn()
    }

    override fun canShowZECertificationBtn(): Boolean {
        return delegate.canShowZECertificationBtn()
    }

    override fun canShowUnholdAudioBtn(): Boolean {
        return delegate.canShowUnholdAudioBtn()
    }

    override fun canShowJoinAudioBtn(): Boolean {
        return delegate.canShowJoinAudioBtn()
    }

    override fun canShowLiveStreamKVSBtn() = false

    override fun canShowLiveStreamYoutubeBtn() = false
}
