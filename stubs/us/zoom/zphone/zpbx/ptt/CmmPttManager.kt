package us.zoom.zphone.zpbx.ptt

import com.belrozo.videobox.ptapp.PhoneProtos.CmmLiveTranscriptionSentenceProto
import us.zoom.proguard.PttChannelSession
import us.zoom.proguard.PttChannelUser

/**
 * Stand-in for the phone engine's push-to-talk manager (the native engine is not rebuilt here):
 * without the engine push-to-talk is not supported and no channel carries the PTT flag; it keeps
 * what the engine's channel events report (joined channels, the selected channel, member counts)
 * and holds no speech of its own.
 */
object CmmPttManager {
    private val joinedChannelIds = LinkedHashSet<String>()
    private val activeMemberCounts = HashMap<String, Int>()
    private var selectedChannelId: String? = null
    private var speakerOpen = false
    private var pendingChannelId: String? = null

    fun isSupportPtt(): Boolean = false

    fun hasChannelWithFlag(): Boolean = false

    fun isHeadsetTestingEnabled(): Boolean = false

    fun syncSpeakerState(isOpen: Boolean) {
        speakerOpen = isOpen
    }

    fun getJoinedChannelIds(): List<String> = joinedChannelIds.toList()

    /** Leaves every joined channel; the engine that would end the talk is not here. */
    fun stopPtt() {
        joinedChannelIds.clear()
        selectedChannelId = null
    }

    fun onStartChannelResult(res: Int, channelId: String?) {}

    fun onStopChannelResult(res: Int, channelId: String?) {}

    fun onJoinChannelResult(res: Int, channelId: String?) {
        if (res == 0 && channelId != null) joinedChannelIds.add(channelId)
    }

    fun onLeaveChannelResult(res: Int, channelId: String?) {
        if (res == 0 && channelId != null) joinedChannelIds.remove(channelId)
    }

    fun onGetMicResult(res: Int, channelId: String?, speechId: Long) {}

    fun onReleaseMicResult(res: Int, channelId: String?, speechId: Long) {}

    fun onGetSpeechResultHandler(res: Int, channelId: String?, speechId: Long) {}

    fun onChannelUpdated(removedIds: List<String?>?) {
        removedIds?.filterNotNull()?.forEach {
            joinedChannelIds.remove(it)
            activeMemberCounts.remove(it)
            if (selectedChannelId == it) selectedChannelId = null
        }
    }

    fun onOthersTalkStart(session: PttChannelSession?) {}

    fun onOthersTalkEnd(session: PttChannelSession?) {}

    fun onChannelTalkStart(session: PttChannelSession?) {}

    fun onChannelTalkEnd(session: PttChannelSession?, hasNext: Boolean) {}

    fun updateActiveMemberCount(channelId: String?, count: Int) {
        if (channelId != null) activeMemberCounts[channelId] = count
    }

    fun onChannelOnlineMembersUpdated(channelId: String?, users: List<PttChannelUser>) {
        if (channelId != null) activeMemberCounts[channelId] = users.size
    }

    fun onChannelLiveCaptions(sentence: CmmLiveTranscriptionSentenceProto?, channelId: String?) {}

    fun onSelectedChannelUpdate(selectedId: String?) {
        selectedChannelId = selectedId
    }

    fun onReceivedBroadcastSpeechWhileHoldingMic(heldMicChannelId: String?, session: PttChannelSession?) {}

    /** Asks the engine for a channel's online members; no engine, so nothing is asked and no answer comes. */
    fun requestChannelStatus(channelId: String): Boolean = false

    /** Asks the engine to search the channels the user may join; no engine, so no request id and no answer. */
    fun searchPttChannels(keyword: String, pageToken: String, pageSize: Int): String? = null

    /** Asks the engine to add the user to a channel; no engine, so no request id and no answer. */
    fun requestAddToPttChannel(channelId: String, channelName: String): String? = null

    /** The channel just joined, to be shown once the channel screens come back. */
    fun setPendingChannelId(channelId: String?) {
        pendingChannelId = channelId
    }

    /** Asks the engine for the users a new channel may take; no engine, so no request id and no answer. */
    fun searchAvailableUsers(keyword: String, pageToken: String, pageSize: Int): String? = null

    /** Asks the engine to make a channel of this name, type and members; no engine, so no request id and no answer. */
    fun requestCreatePttChannel(channelName: String, channelType: Int, memberIds: List<String>): String? = null
}
