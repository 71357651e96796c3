package com.belrozo.videobox

import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.ConfInstInfo2

/**
 * Stand-in for the meeting SDK's chat controller (not in this tree): whether the new meeting chat is on (the
 * conference context's chat settings) and whether the chat button shows (no meeting: no).
 */
object ChatControllerProvider {
    @JvmStatic
    fun getChatController(sdk: ZmMeetingSDKMgr): ChatController = ChatController(sdk)

    class ChatController(private val sdk: ZmMeetingSDKMgr) {
        fun isNewChatEnabled(confInstInfo: ConfInstInfo2): Boolean =
            sdk.getConfContext().getChatComponent().getChatSettings().isNewMeetingChatEnabled(confInstInfo)

        fun shouldShowChatButton(confInstInfo: ConfInstInfo2): Boolean = false
    }
}
