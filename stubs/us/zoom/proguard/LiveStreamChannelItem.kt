package us.zoom.proguard

/**
 * Stand-in for the engine's live-stream channels (the engine is not here): a channel's name, its key
 * and whether it is live; no meeting streams, so there are none, and a start or a stop has nowhere to go and is logged.
 */
class LiveStreamChannelItem(val channelName: String, val channelKey: String, val isChannelIsLive: Boolean) {
    companion object {
        @JvmStatic
        fun getChannels(): List<LiveStreamChannelItem> = emptyList()

        @JvmStatic
        fun startLiveStream(channel: LiveStreamChannelItem) {
            Logger4.info("LiveStreamChannelItem", "[startLiveStream] ${channel.channelKey}: no engine")
        }

        @JvmStatic
        fun stopLiveStream(channel: LiveStreamChannelItem) {
            Logger4.info("LiveStreamChannelItem", "[stopLiveStream] ${channel.channelKey}: no engine")
        }
    }
}
