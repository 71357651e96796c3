/*
 * Turns conference status, user status, chat and event-bus callbacks into MeetingEventA calls for
 * the waiting-room screen. startListening attaches to the SDK status events, the chat UI sink and
 * the event bus, and starts a polling coroutine in mainScope; stopListening detaches all of them
 * and cancels it. Chat arrivals only set a shared flag, and the poller turns that flag into at
 * most one chat update per tick. Most chat and readiness updates are gated on AiFeatureConfig
 * silent mode. The chat gate also depends on whether new meeting chat is blocked or enabled.
 */
package us.zoom.component.businessline.meeting.feature.joinflow.waitingroom

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import us.zoom.component.sdk.plugin.meetingchat.sink.CmmChatComponentUISink
import us.zoom.proguard.AiFeatureConfig
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.ChatListener
import us.zoom.proguard.ConfEvent
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.ConfStatusListener
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingEventA

class ZmWaitingRoomCallback(
    private val mainScope: CoroutineScope,
    private val sdk: ConfSdk,
    private val interf: MeetingEventA
) : ConfStatusListener, ChatListener {

    companion object {
        private const val TAG = "ZmWaitingRoomCallback"
    }

    private var startJob: Job? = null
    /**
     * Written by NotifyChatMessageReceived and cleared by the poller, so five messages arriving
     * within one 100 ms window produce a single onChatMessageUpdated call.
     */
    private var chatPending: Boolean = false
    private var listenJob: Job? = null

    fun startListening() {
        listenToCustomEvents(true)
        sdk.getConfStatusEvents().observe(this)
        CmmChatComponentUISink.observe(this)
        // Chat messages received in silent mode are flushed to the view every 100 ms
        startJob = mainScope.launch {
            while (isActive) {
                delay(100L)
                if (chatPending) {
                    Logger4.debug(TAG, "NotifyChatMessageUpdated, chat Message Changed")
                    onChatMessageUpdated()
                    chatPending = false
                }
            }
        }
    }

    fun stopListening() {
        listenToCustomEvents(false)
        sdk.getConfStatusEvents().unobserve(this)
        CmmChatComponentUISink.unobserve(this)
        // chatPending is not reset here, so a flag set before stopping is flushed on the first
        // tick after the next startListening.
        startJob?.cancel()
    }

    override fun OnConfStatusChanged(confInstInfo: ConfInstInfo2, cmd: Int, ret: Long) {
        // cmd 0 always hides the waiting room and cmd 8 hides it only outside silent mode. cmd 46
        // passes ret == 1 as the silent-mode flag. Each leave or removal code ends in one listener
        // call, and all other cmds are ignored.
        when (cmd) {
            0 -> handleConfReady(confInstInfo, ret)
            8 -> handleConfReadyConditional(confInstInfo, ret)
            46 -> handleSilentModeChanged(confInstInfo, ret == 1L)
            269 -> onRoomShown()
            189, 201, 294, 315 -> {
                onLeaveWaiting()
                Logger4.debug(TAG, "[OnConfStatusChanged] cmd=" + cmd)
            }
            164, 165, 166 -> {
                onRemoved()
                Logger4.debug(TAG, "[OnConfStatusChanged] cmd=$cmd, ret=$ret")
            }
        }
    }

    override fun OnConfStatusChanged(confInstInfo: ConfInstInfo2, eStatus: Int) {
        // Status 15 is acted on only if notifyReady also finds silent mode on.
        if (eStatus == 15) {
            notifyReady()
        }
    }

    override fun OnConfInstCleared(confInstInfo: ConfInstInfo2) {
        interf.onConfInstCleared()
    }

    override fun OnConfInstUpdated(confInstInfo: ConfInstInfo2) {
        interf.onConfInstUpdated()
    }

    override fun OnConnectingMMR(confInstInfo: ConfInstInfo2) {
        Logger4.info(TAG, "OnConnectingMMR is called")
    }

    override fun OnDeviceStatusChanged(confInstInfo: ConfInstInfo2, cmd: Int, ret: Int) {
        if (cmd == 3 && ret == 3) {
            interf.onDeviceStatusChanged()
        }
    }

    private fun handleConfReady(confInstInfo: ConfInstInfo2, ret: Long) {
        Logger4.debug(TAG, "handleConfReady called, confInstInfo=" + confInstInfo + ", ret=" + ret)
        interf.hideWaitingRoom()
    }

    private fun handleConfReadyConditional(confInstInfo: ConfInstInfo2, ret: Long) {
        Logger4.debug(TAG, "handleConfReady called, confInstInfo=" + confInstInfo + ", ret=" + ret)
        // In silent mode this cmd leaves the waiting room visible, unlike cmd 0.
        if (!AiFeatureConfig.isInSilentMode()) {
            interf.hideWaitingRoom()
        }
    }

    private fun onLeaveWaiting() {
        interf.onLeaveWaiting()
    }

    private fun onRemoved() {
        interf.onRemoved()
    }

    private fun onUserAdmitted(userID: Long) {
        interf.onUserAdmitted(userID)
    }

    private fun onRoomShown() {
        interf.onRoomShown()
    }

    override fun OnUserStatusChanged(confInstInfo: ConfInstInfo2, cmd: Int, userID: Long, userAction: Int, isMyself: Boolean) {
        // Only cmd 50 for the local user counts as admission; user status events about other users
        // are ignored.
        if (cmd == 50 && isMyself) {
            onUserAdmitted(userID)
        }
    }

    override fun OnPercentageChanged(confInstInfo: ConfInstInfo2, percentage: Int) {
        interf.onPercentageChanged(percentage)
    }

    override fun NotifyChatMessageReceived(confInstInfo: ConfInstInfo2, isSelfSend: Boolean, msgID: String, sender: Long, senderDisplayName: String, receiver: Long, receiverDisplayName: String, content: String, time: Long) {
        // A message is flagged only when chat is not suppressed and silent mode is on. For
        // example, in silent mode with new meeting chat enabled and not blocked, it is only
        // logged.
        if (!shouldSuppressChat() && AiFeatureConfig.isInSilentMode()) {
            chatPending = true
        } else {
            Logger4.info(TAG, "NotifyChatMessageReceived is called, isNewMeetingChat or !isInSilentMode")
        }
    }

    override fun OnVerifyMyGuestRoleResult(confInstInfo: ConfInstInfo2, isSuccess: Boolean, isGuest: Boolean) {
        Logger4.info(TAG, "OnVerifyMyGuestRoleResult is called")
        interf.onVerifyMyGuestRoleResult(isSuccess, isGuest)
        // Refreshes chat immediately instead of through the polling flag; onChatMessageUpdated
        // still applies its own silent-mode check.
        onChatMessageUpdated()
    }

    override fun OnChatMessageDeleted(confInstInfo: ConfInstInfo2, msgID: String, deleteBy: Int) {
        if (shouldSuppressChat()) {
            return
        }
        // Deletions also bypass chatPending and refresh immediately when chat is not suppressed.
        onChatMessageUpdated()
    }

    private fun shouldSuppressChat(): Boolean {
        val fetchChatMailService = sdk.getConfModule().getConfInstModule().getCurrentConfInstInfo()
        // True only when new meeting chat is not blocked and is enabled for the current conference
        // instance. When true, received and deleted messages cause no update here.
        return !AiFeatureConfig.isNewMeetingChatBlocked() && sdk.getConfContext().getChatComponent().getChatSettings().isNewMeetingChatEnabled(fetchChatMailService)
    }

    private fun notifyReady() {
        if (AiFeatureConfig.isInSilentMode()) {
            interf.onReady()
        }
    }

    /**
     * Reached from the poller, the guest-role result and the deletion handler; outside silent mode
     * it only logs.
     */
    fun onChatMessageUpdated() {
        Logger4.debug(TAG, "NotifyChatMessageUpdated called")
        if (AiFeatureConfig.isInSilentMode()) {
            interf.onChatMessageUpdated()
        }
    }

    private fun handleSilentModeChanged(instInfo: ConfInstInfo2, inSilentMode: Boolean) {
        Logger4.debug(TAG, "[onSilentModeChanged] inSilentMode=$inSilentMode")
        interf.onSilentModeChanged(inSilentMode)
    }

    private fun listenToCustomEvents(listen: Boolean) {
        if (listen) {
            // Keeps the bus subscription Job so stopListening can cancel it and clear the field.
            listenJob = AiInterpreterServiceLocator.eventBus().subscribeCustomEvents(AiInterpreterServiceLocator.scope()) { onCustomEvent(it) }
        } else {
            listenJob?.cancel()
            listenJob = null
        }
    }

    private fun onCustomEvent(event: ConfEvent) {
        if (event is ConfEvent.Refresh) {
            interf.refresh()
        }
    }
}
