package us.zoom.component.businessline.meeting.feature.reaction.webinar.director

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import us.zoom.proguard.ReactionEmoji

/**
 * Flow of emojis received in a webinar.
 */
internal class ZmWebinarEmojiReceiveFlow {

    companion object {
        private const val TAG = "ZmWebinarEmojiReceiveFlow"

        // Delay in milliseconds between each emoji.
        private const val DELAY_MS = 100L

        // Channel buffer size.
        private const val BUFFER_SIZE = 100
    }

    /**
     * Capacity 100 with DROP_OLDEST means send never suspends. Once 100 emojis are pending, each
     * new one discards the oldest.
     */
    private val flow = Channel<ReactionEmoji>(
        capacity = BUFFER_SIZE,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    suspend fun emit(emoji: ReactionEmoji) {
        flow.send(emoji)
    }

    /**
     * receiveAsFlow hands each emoji to one collector only. The delay runs before each emoji goes
     * downstream, which limits output to about 10 per second.
     */
    fun asFlow(): Flow<ReactionEmoji> = flow
        .receiveAsFlow()
        // add some delay between each emoji
        .onEach { delay(DELAY_MS) }
}
