package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's caption listener (not in this tree): what the live-transcript callback
 * (`ZmLttTextCallback`) tells about captions: one message received, the cached list changed, the caption
 * state to be read again. Each callback is ignored unless a listener overrides it.
 */
interface CaptionListener {
    fun onMessageReceived(msg: CaptionMessage) {}
    fun onMessagesChanged(cache: List<CaptionMessage>) {}
    fun refresh() {}
}
