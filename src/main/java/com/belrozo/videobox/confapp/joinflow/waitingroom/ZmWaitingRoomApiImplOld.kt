/*
 * Implements the waiting-room API on top of ConfSdk and several app singletons, turning meeting
 * state into the texts, flags and actions the waiting-room screen needs. Most queries first fetch
 * a service handle, either from ChatMailActionHandler or from the meeting instance, and then pass
 * it to the conference, meeting or host API. The two string builders, getWaitingMessage and
 * getMeetingTime, test their conditions in a fixed order, so the first condition that holds picks
 * the text. Leaving, chatting, reporting, picture-in-picture and hiding the room are handed to
 * helpers, and a new preview data source is built on each request.
 */
package com.belrozo.videobox.confapp.joinflow.waitingroom

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import pbx.chatmail.ChatMailActionHandler
import com.belrozo.videobox.confapp.ConfAppProtos
import com.belrozo.videobox.confapp.meeting.chat.ZmChatMultiInstHelper
import com.belrozo.videobox.confapp.meeting.report.ZmInMeetingReportMgr
import com.belrozo.videobox.ptapp.MeetingInfoProtos
import com.belrozo.videobox.ptapp.delegate.PTAppDelegation
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.blbase.blcore.messenger.messages.platform.IZmPTAwareMessage
import us.zoom.component.businessline.meeting.events.ZmMeetingPopupEvent
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.ActivityClassProvider
import us.zoom.proguard.AiFeatureConfig
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.ChatNavigator
import us.zoom.proguard.ConfContext
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.CaptionUtils2
import us.zoom.proguard.EventBus
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingComponent
import us.zoom.proguard.MeetingEventDispatcher
import us.zoom.proguard.MeetingLeaveHelper
import us.zoom.proguard.MeetingTopicProvider
import us.zoom.proguard.NetworkUtil
import us.zoom.proguard.ObjectWrapper
import us.zoom.proguard.PlayerServiceLocator
import us.zoom.proguard.TimeFormatter
import us.zoom.proguard.ZmAlertHelper
import us.zoom.proguard.ZmLeaveMeetingActivity
import us.zoom.proguard.ZmMeetingLeaver
import us.zoom.proguard.ZmTrackingHelper
import us.zoom.proguard.ZmWaitingRoomAVPreviewDataSource
import us.zoom.proguard.ZmWaitingRoomApi
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

/**
 * Holds the application context for string lookups, the ConfSdk for conference calls, and the
 * event bus that carries the dismiss event.
 */
class ZmWaitingRoomApiImplOld(
    private val appCtx: Context,
    private val mainScope: CoroutineScope,
    private val eventBus: EventBus,
    private val sdk: ConfSdk
) : ZmWaitingRoomApi {

    companion object {
        val TAG = "ZmWaitingRoomApiImplOld"
    }

    override fun leaveMeeting(activity: FragmentActivity?) {

        ZmTrackingHelper.trackEvent(162, 130, 46)

        // The tracking event is sent before either leave path. A null activity, or any activity
        // that is not a ZmLeaveMeetingActivity, takes the generic MeetingLeaveHelper path, and
        // only a ZmLeaveMeetingActivity is passed to ZmMeetingLeaver.
        if (activity !is ZmLeaveMeetingActivity) {
            MeetingLeaveHelper.leaveMeeting()
            return
        }
        ZmMeetingLeaver.leave(activity)
    }

    override fun hideWaitingRoom() {
        // Dismisses the waiting-room popup by emitting a SeptenaryPopupEvent with the DISMISS
        // action, launched in the scope supplied by AiInterpreterServiceLocator.
        eventBus.emitPopupEventInScope(
            AiInterpreterServiceLocator.scope(),
            ZmMeetingPopupEvent.SeptenaryPopupEvent(
                ZmMeetingPopupEvent.Action.DISMISS
            )
        )
    }

    override fun showSignBtn(): Boolean = false

    /**
     * Chooses the status text shown in the waiting room. The webinar check comes before isJBH, so
     * a webinar never shows the join-before-host text, even when isJBH is true.
     */
    override fun getWaitingMessage(meetingInfo: MeetingInfoProtos.MeetingInfoProto, isJBH: Boolean): String {
        val conf = sdk.conf()
        val cmmService = conf.meeting().instance()
        val confContext = conf.meeting().confApi()
        val meetApi = conf.meeting().meetingApi()
        val miscApi = conf.meeting().hostApi()

        return when {
            // Inside a webinar, a webinar that has not started wins over progressing meetings, and
            // those win over simulive. Any other webinar gets the text for waiting on the
            // scheduler.
            meetApi.isWebinar(cmmService) -> {
                when {
                    CaptionUtils2.isWebinarNotStarted() -> {
                        appCtx.getString(R.string.zm_msg_waiting_webinear_start)
                    }
                    meetingInfo.getProgressingMeetingCount() > 0 -> {
                        appCtx.getString(R.string.zm_msg_waiting_for_has_in_meeting)
                    }
                    CaptionUtils2.isSimuliveWebinar() || CaptionUtils2.isSimuliveEnabled() -> {
                        // The host gets the host warning. Attendees get their warning only when
                        // notification is not automatic; otherwise they get the unmanual
                        // notification text.
                        if(CaptionUtils2.isMyselfHost()){
                            appCtx.getString(R.string.zm_simulive_waiting_room_warn_msg_for_host_967448)
                        }else{
                            // For example, an attendee with automatic notification gets the
                            // unmanual text, which is the same one the regular meeting branch uses
                            // for automatic notification.
                            if (!confContext.isAutoNotification(cmmService)) {
                                appCtx.getString(R.string.zm_simulive_waiting_room_warn_msg_for_attendee_632574)
                            } else {
                                appCtx.getString(R.string.zm_msg_waiting_meeting_nitification_unmanual_375907)
                            }
                        }

                    }
                    else -> appCtx.getString(R.string.zm_msg_webinar_waiting_for_scheduler_632574)
                }
            }
            isJBH -> {
                appCtx.getString(R.string.zm_msg_waiting_host_start_meeting_375907)
            }
            else -> {
                // For regular meetings, a lost host connection is reported first, then auto-sign,
                // then waiting notifications. When none of these holds, the silent-mode text is
                // shown.
                when {
                    miscApi.isHostLostConnection(cmmService) -> {
                        appCtx.getString(R.string.zm_msg_host_lot_connection_801295)
                    }
                    miscApi.isAutoSignWaitingRoomOn(cmmService) -> {
                        appCtx.getString(R.string.zm_autosign_wr_on_msg_638321)
                    }
                    meetApi.hasWaitingNotification(cmmService) -> {
                        // Automatic notification maps to the unmanual text, and manual
                        // notification maps to the manual text.
                        if (confContext.isAutoNotification(cmmService)) {
                            appCtx.getString(R.string.zm_msg_waiting_meeting_nitification_unmanual_375907)
                        } else {
                            appCtx.getString(R.string.zm_msg_waiting_meeting_nitification_manual_375907)
                        }
                    }
                    else -> {
                        appCtx.getString(R.string.zm_msg_you_are_in_silent_mode)
                    }
                }
            }
        }
    }


    override fun onClickReportIssue(activity: FragmentActivity, isJBH: Boolean) {
        ZmInMeetingReportMgr.getInstance().startReportFromWaitingRoom(activity, isJBH)
    }

    override fun onClickChat(activity: FragmentActivity, chatCount: Long) {
        // Opens chat only when the activity is a ZMActivity; otherwise it returns without doing
        // anything.
        if (activity !is ZMActivity) {
            return
        }
        ChatNavigator.openChat(activity)
    }

    /**
     * Reports 0 whenever chat is off, whatever count the helper holds; otherwise it returns the
     * helper's unread count.
     */
    override fun getUnreadChatMessage(): Long {
        return if (ZmChatMultiInstHelper.getInstance().isChatOff) {
            0
        } else {
            ZmChatMultiInstHelper.getInstance().unreadCount
        }
    }

    override fun enterPipMode(activity: FragmentActivity) {
        // The cast cannot fail, because every FragmentActivity is an Activity.
        ActivityClassProvider.enterPipMode(activity as Activity)
    }

    override fun isReportIssueEnabled(): Boolean {
        val cmmService = ChatMailActionHandler.fetchChatMailService(sdk)
        return sdk.conf().meeting().meetingApi().isReportIssueEnabled(cmmService)
    }

    /**
     * Returns an empty string when no user with that id is in the user list.
     */
    override fun getScreenName(userId: Long): String {
        val user = ConfContext.getInstance().getUserList().getUserById(userId)
        return user?.screenName ?: ""
    }

    override fun isTabletUiMode(): Boolean = ZmDeviceUtils.isTabletNew()

    override fun getAVPreviewStatus(isJBH: Boolean): ConfAppProtos.AVPreviewStatus {
        // Logs the isJBH flag, then passes it unchanged to the conference API along with the
        // service.
        Logger4.log(TAG, "getAVPreviewStatus is called, isJBH=[$isJBH]")
        val cmmService = ChatMailActionHandler.fetchChatMailService(sdk)
        return sdk.conf().meeting().confApi().getAVPreviewStatus(cmmService, isJBH)
    }

    /**
     * Builds a new data source on each call, and every such instance shares this object's ConfSdk.
     */
    override fun getAvPreviewDataSource(): ZmWaitingRoomAVPreviewDataSource {
        return ZmWaitingRoomAVPreviewDataSourceOld(sdk)
    }

    override fun getMeetingItemProtoData(): MeetingInfoProtos.MeetingInfoProto {
        val cmmService = ChatMailActionHandler.fetchChatMailService(sdk)
        return sdk.conf().meeting().meetingApi().getMeetingItem(cmmService)
    }

    /**
     * Returns the schedule line for the waiting room. It returns an empty string when there is no
     * default conf context, when a third-party schedule time is not set, or for a recurring
     * meeting whose extend type is 1.
     */
    override fun getMeetingTime(meetingInfo: MeetingInfoProtos.MeetingInfoProto): String {
        val mConfContext = ConfContext.getInstance().getDefaultConfContext()

        val conf = sdk.conf()
        val cmmService = conf.meeting().instance()
        val meetApi = conf.meeting().meetingApi()
        if (mConfContext == null) return ""
        // A recurring meeting gets a label only when isRecurringExceptNoFixTime is false. Simulive
        // is checked next, and every other case shows the scheduled start time.
        return when {
            mConfContext.is3rdNotSetScheduleTime() -> ""
            (meetingInfo.getType() == MeetingInfoProtos.MeetingInfoProto.MeetingType.REPEAT
                    && !mConfContext.isRecurringExceptNoFixTime) -> {
                if (meetingInfo.getExtendMeetingType() == 1) {
                    ""
                } else {
                    // Webinars and meetings get different recurring labels.
                    if (AiFeatureConfig.isWebinar()) {
                        appCtx.getString(R.string.zm_recurring_webinar_lbl_634751)
                    } else {
                        appCtx.getString(R.string.zm_lbl_time_recurring)
                    }
                }
            }
            // Simulive uses the simulive start time. When the delay is positive, a delay line
            // ending in a newline is placed before the schedule line. For example, a 90-second
            // delay gives the minutes-and-seconds text, a newline, then the label, time and date.
            CaptionUtils2.isSimulive(meetingInfo) && CaptionUtils2.isSimuliveEnabled() -> {
                val startTime = meetApi.getSimuliveStartTime(cmmService)
                val delaySeconds=meetApi.getSimuliveDelay(cmmService)
                // Start times are multiplied by 1000 before they are handed to the formatter.
                val time = TimeFormatter.formatTime(appCtx, startTime * 1000)
                val delayTimeStr = if(delaySeconds > 0){
                    "${formatSimuliveDelay(delaySeconds)}\n"
                }else{
                    ""
                }

                val date = TimeFormatter.formatDate(appCtx, startTime * 1000,false)
                "$delayTimeStr${
                    appCtx.getString(R.string.zm_lbl_notification_scheduled_19898)
                }: $time $date"

            }
            else -> {
                val time = TimeFormatter.formatTime(appCtx, meetingInfo.getStartTime() * 1000)
                val date = TimeFormatter.formatDate(appCtx, meetingInfo.getStartTime() * 1000, false)
                "${
                    appCtx.getString(R.string.zm_lbl_notification_scheduled_19898)
                }: $time $date"
            }
        }
    }

    /**
     * Picks one of three formats from the delay in seconds: 45 gives the seconds text with 45, 120
     * gives the minutes text with 2, and 125 gives the minutes-and-seconds text with 2 and 5.
     */
    private fun formatSimuliveDelay(delaySecond: Long): String{
        return if(delaySecond < 60L){
            appCtx.getString(R.string.zm_simulive_delay_sec_967448, delaySecond)
        }else{
            val remainingSeconds = delaySecond%60
            if(remainingSeconds==0L){
                appCtx.getString(R.string.zm_simulive_delay_min_967448, delaySecond/60)
            }else{
                appCtx.getString(R.string.zm_simulive_delay_min_sec_967448, delaySecond/60, remainingSeconds)
            }
        }
    }

    private fun leave(): Boolean {
        MeetingEventDispatcher.getInstance().dispatch(
            IZmPTAwareMessage.ACTION_END_MEETING_EVENT_TRACK.ordinal,
            ObjectWrapper.wrap(45)
        )
        // A direct share client only stops presenting to the room instead of leaving
        if (MeetingComponent.di.confInst().isDirectShareClient()) {
            PTAppDelegation.getInstance().stopPresentToRoom(true)
            return false
        }
        return true
    }

    override fun getMeetingTopic(): String = MeetingTopicProvider.getMeetingTopic()

    override fun initializePlayer() {
        PlayerServiceLocator.getInstance().getPlayer().initialize()
    }

    override fun requestToDownloadWaitingRoomVideo() {
        ConfContext.getInstance().getConfStatusObj().requestToDownloadWaitingRoomVideo()
    }

    /**
     * Changes the meeting's audio type only while it is still 0. Any other current value is left
     * alone, and so is any auto-connect type other than 2 or 3.
     */
    override fun checkAudioType() {
        val cmmService = ChatMailActionHandler.fetchChatMailService(sdk)
        val cmdService = sdk.conf().meeting().meetingApi()
        val audioType = ZmAlertHelper.getAutoConnectAudioType()
        // Auto-connect type 2 maps straight to audio type 3.
        if (audioType == 2) {
            if (cmdService.getAudioType(cmmService) == 0) {
                cmdService.setAudioType(cmmService, 3)
            }
        } else if (audioType == 3) {
            if (cmdService.getAudioType(cmmService) == 0) {
                // For auto-connect type 3 the result depends on the network type: 1 sets audio
                // type 2, 2 sets audio type 3, and any other network type leaves the audio type at
                // 0.
                val networkType = NetworkUtil.getNetworkType(appCtx)
                if (networkType == 1) {
                    cmdService.setAudioType(cmmService, 2)
                } else if (networkType == 2) {
                    cmdService.setAudioType(cmmService, 3)
                }
            }
        }
    }

    /**
     * The returned value depends only on silent mode and is true when silent mode is off; the
     * conference status appears only in the log line.
     */
    override fun isJBH(): Boolean {
        val isInSilentMode = AiFeatureConfig.isInSilentMode()
        val cmmService = sdk.conf().meeting().instance()
        val confStatus = sdk.conf().meeting().confApi().getConfStatus(cmmService)
        Logger4.log(TAG, "isJBH is called, confStatus=[$confStatus], isInSilentMode=[$isInSilentMode]")
        return !isInSilentMode
    }

    override fun getWaitingRoomSplashData(): ConfAppProtos.CmmWaitingRoomSplashData {
        val cmmService = ChatMailActionHandler.fetchChatMailService(sdk)
        return sdk.conf().meeting().confApi().getWaitingRoomSplashData(cmmService)
    }

    /**
     * Notifies the conference API with the reason first, then tells the PT login API that login is
     * starting.
     */
    override fun notifyPTStartLogin(reason: String?) {
        val cmmService = ChatMailActionHandler.fetchChatMailService(sdk)
        sdk.conf().meeting().confApi().notifyPTStartLogin(cmmService, reason)

        val ptloginApi = sdk.conf().ptApp().loginApi()
        ptloginApi.notifyStartLogin()
    }
}
