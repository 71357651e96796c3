/*
 * Turns each webinar emoji-reaction callback into a stream of single emojis on emojiReceiveFlow.
 * The listener expands every emoji by its count, shuffles the whole batch and sends the emojis one
 * at a time from a coroutine on the default dispatcher. start() registers the listener. stop()
 * unregisters it and cancels the scope, which drops emissions still pending. Because the scope is
 * never recreated, a later start() still registers the listener, but its launches never run.
 */
package us.zoom.component.businessline.meeting.feature.reaction.webinar.director

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfStatusListener
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.ReactionEmoji

/**
 * Director that receives emoji reactions in webinars and feeds them into [emojiReceiveFlow].
 */
internal class ZmWebinarReactionDirector {

    companion object {
        private const val TAG = "ZmWebinarReactionDirector"
    }

    // Flow of emojis received.
    val emojiReceiveFlow = ZmWebinarEmojiReceiveFlow()

    private val scope = CoroutineScope(Dispatchers.Default)

    private val sink = object : ConfStatusListener {
        override fun OnEmojiReactionReceivedInWebinar(
            confInstInfo: ConfInstInfo2,
            emojis: Array<String>,
            counts: IntArray,
            reactionCategory: IntArray
        ) {
            // Only conference instances of type 1 are handled; reactions from any other type are
            // ignored.
            if (confInstInfo.confInstType != 1) {
                return
            }
            // emit is a suspend function, so the batch is sent from a coroutine in scope rather
            // than in the callback.
            scope.launch {
                emojis
                    .flatMapIndexed { index, unicode ->
                        val count = counts.getOrNull(index) ?: 1
                        // A missing count defaults to 1 and a count of 0 adds nothing. For
                        // example, emojis [a, b] with counts [2] yield a, a, b before shuffling.
                        List(count) {
                            // A missing category entry for this index defaults to 0.
                            val skinToneCategory = reactionCategory.getOrNull(index) ?: 0
                            ReactionEmoji(unicode, skinToneCategory)
                        }
                    }
                    .shuffled()
                    .forEach { emojiReceiveFlow.emit(it) }
            }
        }
    }

    private val statusObservable: ObservableSink<ConfStatusListener>
        get() = ZmMeetingSDKMgr.getConfStatusEvents()

    fun start() {
        // Listen for incoming emoji reactions.
        statusObservable.observe(sink)
    }

    fun stop() {
        statusObservable.unobserve(sink)
        // Cancel pending emissions.
        scope.cancel()
    }
}
