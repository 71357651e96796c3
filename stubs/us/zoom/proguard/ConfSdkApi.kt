package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's conference and feature APIs (not in this tree; the engine answers them): polling's
 * quiz mode, the live stream's channels and the transcription indicator. With no engine there is no meeting: no quiz,
 * no channel and no indicator.
 */
object ConfSdkApi {
    fun conf(): Conf = Conf

    fun feature(): Feature = Feature

    object Conf {
        fun polling(): Polling = Polling
        fun liveStream(): LiveStream = LiveStream
    }

    object Polling {
        fun isQuizEnabled(confInstInfo: ConfInstInfo2): Boolean = false
    }

    object LiveStream {
        fun getChannels(confInstInfo: ConfInstInfo2): List<LiveStreamChannel>? = null
    }

    /** One live stream channel: its key, its name, and whether it is live. */
    class LiveStreamChannel(private val key: String, private val name: String?, private val live: Boolean) {
        fun getChannelKey(): String = key
        fun getChannelName(): String? = name
        fun isChannelIsLive(): Boolean = live
    }

    object Feature {
        fun transcript(): Transcript = Transcript
    }

    object Transcript {
        fun isIndicatorOn(confInstInfo: ConfInstInfo2): Boolean = false
    }
}
