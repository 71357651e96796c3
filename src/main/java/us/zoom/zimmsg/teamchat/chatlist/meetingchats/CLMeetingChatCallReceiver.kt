/*
 * Turns meeting-list responses and meeting-change callbacks into updates for the chat list. A
 * response is handled only if its reqId equals the id most recently stored by requestMeetingList,
 * so that method must run before the matching response arrives. A matching response is turned into
 * chat list items and submitted. Each stored id is cleared after five seconds unless a newer
 * request has replaced it. Meeting-data changes are passed on only as a LiveData signal.
 */
package us.zoom.zimmsg.teamchat.chatlist.meetingchats

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.ptapp.IMProtos
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.proguard.ChatDataStore
import us.zoom.proguard.ChatListItem
import us.zoom.proguard.BaseCallReceiver
import us.zoom.proguard.HandlerFactory
import us.zoom.proguard.ListHandler
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.MeetingListListener
import us.zoom.proguard.MeetingSessionUtils
import us.zoom.proguard.SessionItemFactory

class CLMeetingChatCallReceiver(dataStore: ChatDataStore) : BaseCallReceiver(dataStore), MeetingListListener {

    companion object {
        private const val TAG = "CLMeetingChatCallReceiver"

        private const val TIMEOUT_MS = 5000L
    }

    override val listHandler: ListHandler by lazy {
        HandlerFactory(this)
    }

    private val meetingDataTrigger = MutableLiveData<String>()

    /**
     * 报告会议状态有更新
     */
    val meetingData = meetingDataTrigger as LiveData<String>

    private var requestId: String? = null

    override fun Notify_CMCMeetingListUpdated(response: IMProtos.CMCMeetingInfoListResponse) {
        val receivedReqId = response.reqId
        // Responses that arrive after a newer request, or after the timeout has reset requestId to
        // null, are dropped here.
        if (receivedReqId != requestId) {
            Logger.log(TAG, "request id not match, expect: $requestId, received: $receivedReqId")
            return
        }
        Logger.log(TAG, "Notify_CMCMeetingListUpdated reqId: $receivedReqId, size: ${response.result.infoListCount}")
        val zoomMessenger = zoomMessenger() ?: return
        val topSidebarUICommonMgr = uiCommonMgr().topSidebarMgr()
        val chatListItems = mutableListOf<ChatListItem>()
        MeetingSessionUtils.process(response, zoomMessenger, chatListItems) {
            // When no session exists for an id, the lambda returns null instead of building an
            // item.
            SessionItemFactory.create(
                zoomMessenger,
                zoomMessenger.getSessionById(it) ?: return@process null,
                topSidebarUICommonMgr,
                sessionHelper(),
                0L
            )
        }
        // An empty result is submitted as well, so entries that no longer exist are cleared.
        submitItems(chatListItems)
    }

    override fun Notify_MeetingDataChanged() {
        // The posted string is only a marker, so observers react to the change, not to its
        // content. Several posts made before dispatch can reach observers as one update.
        meetingDataTrigger.postValue("Notify_MeetingDataChanged")
    }

    override fun PMC_NotifyMeetingInfoChanged(groupID: String) {
        requestGroupInfo(groupID, true, false)
    }

    fun requestMeetingList(reqID: String) {
        // Overwriting the id means only the latest request's response is accepted.
        this.requestId = reqID
        // Forget the pending request id once the timeout has passed.
        viewModelScope.launch {
            delay(TIMEOUT_MS)
            // This check keeps an older timer from clearing a newer request. For example, if "a"
            // is requested at 0 ms and "b" at 3000 ms, the timer for "a" fires at 5000 ms, sees
            // "b" and leaves it. The id "b" is then cleared at 8000 ms.
            if (this@CLMeetingChatCallReceiver.requestId == reqID) {
                this@CLMeetingChatCallReceiver.requestId = null
            }
        }
    }
}
