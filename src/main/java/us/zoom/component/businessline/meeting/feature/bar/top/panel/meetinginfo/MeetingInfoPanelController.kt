/*
 * Builds a snapshot of meeting details for an info panel and exposes it as a read-only state flow.
 * The snapshot is computed once, when the controller is constructed, by querying helper and config
 * objects. Fields that should not be shown are set to empty strings, based on the registration
 * setting, chat-button visibility and chat permission. Two copy callbacks are passed inside the
 * data, so a consumer can copy the invite or event page link to the clipboard and get a toast
 * through the stored context.
 */
package us.zoom.component.businessline.meeting.feature.bar.top.panel.meetinginfo

import android.content.Context
import android.widget.Toast
import com.belrozo.videobox.ChatControllerProvider
import com.belrozo.videobox.ConfHelper
import com.belrozo.videobox.adapter.MessengerFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.proguard.AiFeatureConfig
import us.zoom.proguard.MeetingInfoData
import us.zoom.proguard.MeetingInfoHelper
import us.zoom.proguard.ToastUtils
import us.zoom.proguard.Logger4
import us.zoom.videomeetings.R

class MeetingInfoPanelController(
    private val appCtx: Context
) {
    companion object {
        private const val TAG = "MeetingInfoPanelControl"
    }

    /**
     * Filled during construction by calling updatedMeetingInfoData, which works because it reads
     * only appCtx, already set by the primary constructor, and companion constants.
     */
    private val mutableMeetingInfo: MutableStateFlow<MeetingInfoData> = MutableStateFlow(updatedMeetingInfoData())
    /**
     * A read-only view of the same flow, so collectors see whatever value mutableMeetingInfo
     * holds.
     */
    val meetingInfo: StateFlow<MeetingInfoData> = mutableMeetingInfo

    /**
     * Reached only through the callback stored in MeetingInfoData, and it copies the same event
     * page URL placed in the snapshot.
     */
    private fun onClickCopyEventUrl() {
        Logger4.info(TAG, "onClickCopyEventUrl called")

        val eventUrl = MeetingInfoHelper.getEventPageUrl()
        ZmMimeTypeUtils.copyText(appCtx, eventUrl)
        ToastUtils.showToast(appCtx.getString(R.string.zm_meeting_info_event_page_toast_167537), Toast.LENGTH_LONG)
    }

    private fun onClickCopyInviteUrl() {
        Logger4.info(TAG, "onClickCopyInviteUrl called")

        val inviteUrl = MeetingInfoHelper.getInviteUrl()
        ZmMimeTypeUtils.copyText(appCtx, inviteUrl)
        ToastUtils.showToast(appCtx.getString(R.string.zm_lbl_turn_on_auto_copy_invite_link_topic_155922), Toast.LENGTH_LONG)
    }

    /**
     * View-only meetings always hide the event URL. Otherwise it is shown exactly when the chat
     * button is, and the new-chat setting picks whether the messenger or the controller answers.
     */
    private fun shouldShowEventUrl(): Boolean {
        if (AiFeatureConfig.isViewOnlyMeeting()) {
            return false
        }
        val zoomMeetingSDKMgr = ZmMeetingSDKMgr
        val confInstInfo = ConfHelper.getCurrentConfInstInfo(zoomMeetingSDKMgr)
        val chatController = ChatControllerProvider.getChatController(zoomMeetingSDKMgr)
        val chatMessenger = MessengerFactory.getChatMessenger(zoomMeetingSDKMgr)
        val shouldShowChatButton = if (chatController.isNewChatEnabled(confInstInfo)) {
            chatMessenger.shouldShowChatButton(confInstInfo)
        } else {
            chatController.shouldShowChatButton(confInstInfo)
        }
        return shouldShowChatButton
    }

    /**
     * True when the chat component reports that chat is not allowed for the current conference,
     * which adds the restricted info.
     */
    private fun isUserRestricted(): Boolean {
        val zoomMeetingSDKMgr = ZmMeetingSDKMgr
        val confInstInfo = ConfHelper.getCurrentConfInstInfo(zoomMeetingSDKMgr)
        val iChat = zoomMeetingSDKMgr.getConfContext().getChatComponent()
        return !iChat.isChatAllowed(confInstInfo)
    }

    // Snapshot of the current meeting info, with the copy callbacks wired in.
    private fun updatedMeetingInfoData(): MeetingInfoData {
        // Arguments are positional, so their order must match MeetingInfoData's constructor. Gated
        // fields get "" when their check fails; for example, with registration off the
        // registration URL slot is empty. The event page URL is never gated.
        return MeetingInfoData(
            AiFeatureConfig.isWebinar(),
            MeetingInfoHelper.getPasscode(),
            MeetingInfoHelper.getMeetingId(),
            MeetingInfoHelper.getMeetingUrl(),
            if (AiFeatureConfig.isRegistrationEnabled()) {
                MeetingInfoHelper.getRegistrationUrl()
            } else "",
            if (shouldShowEventUrl()) {
                MeetingInfoHelper.getEventUrl()
            } else "",
            MeetingInfoHelper.getEventPageUrl(),
            if (isUserRestricted()) {
                MeetingInfoHelper.getRestrictedInfo()
            } else "",
            MeetingInfoHelper.getMeetingTopic(),
            "",
            MeetingInfoHelper.getMeetingTitle(),
            ::onClickCopyInviteUrl,
            ::onClickCopyEventUrl,
        )
    }
}
