/*
 * Adapts ScheduleChannelMeetingUIObserver events to ScheduleChannelMeetingUICallback. Each
 * override passes its arguments unchanged to the matching capitalized method on one shared
 * callback instance. The singleton only gets events while it is registered with
 * ZmScheduleChannelMeetingUISink, from startObserve until stopObserve.
 */
package us.zoom.zmsg.ptapp.callback

import us.zoom.component.sdk.premeetingsdk.sink.ZmScheduleChannelMeetingUISink
import us.zoom.proguard.ScheduleChannelMeetingUIObserver

object ZmOldScheduleChannelMeetingUICallbackCompact : ScheduleChannelMeetingUIObserver {

    /**
     * Fetched once, when this object is first initialized, so every forwarded event reaches the
     * same callback instance.
     */
    private val callback: ScheduleChannelMeetingUICallback = ScheduleChannelMeetingUICallback.getInstance()

    /**
     * hasMore and errorCode pass through as given; paging and error handling are left to the
     * callback.
     */
    override fun onChannelMeetingList(data: ByteArray, reqID: String?, sessionID: String?, hasMore: Boolean, errorCode: Int) {
        callback.OnChannelMeetingList(data, reqID, sessionID, hasMore, errorCode)
    }

    override fun onMeetingAssetsShareResult(content: ByteArray) {
        callback.OnMeetingAssetsShareResult(content)
    }

    /**
     * Nullable payloads such as this one are forwarded as null without checks.
     */
    override fun onMeetingCardButtonVisibilityChanged(data: ByteArray?) {
        callback.OnMeetingCardButtonVisibilityChanged(data)
    }

    override fun onMeetingMemberChanged(event: ByteArray?) {
        callback.OnMeetingMemberChanged(event)
    }

    override fun onMeetingStatusChanged(data: ByteArray?) {
        callback.OnMeetingStatusChanged(data)
    }

    override fun onRequestShareMeetingAssets(content: ByteArray, reqId: String?, result: Boolean) {
        callback.OnRequestShareMeetingAssets(content, reqId, result)
    }

    override fun onSearchMeetingAttendeesV2(reqID: String?, content: ByteArray) {
        callback.OnSearchMeetingAttendeesV2(reqID, content)
    }

    /**
     * Registers this object with ZmScheduleChannelMeetingUISink; pair it with stopObserve so
     * events stop being forwarded.
     */
    fun startObserve() {
        ZmScheduleChannelMeetingUISink.observe(this)
    }

    /**
     * Unregisters the same singleton that startObserve registered, so forwarding to the callback
     * ends.
     */
    fun stopObserve() {
        ZmScheduleChannelMeetingUISink.unobserve(this)
    }
}
