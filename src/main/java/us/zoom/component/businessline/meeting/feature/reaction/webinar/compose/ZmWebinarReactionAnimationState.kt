/*
 * Keeps the emojis of a webinar reaction burst in a Compose snapshot list, so composables that
 * read emojis recompose when it changes. addEmoji places a new item at a random column and appends
 * it. It then launches, in the caller's scope, a progress animation for every item not yet
 * started. Finished items stay in the list until sortEmojis is called, unless the 50-item cap
 * pushes them out first.
 */
package us.zoom.component.businessline.meeting.feature.reaction.webinar.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

import kotlin.math.PI
import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.painter.Painter

import us.zoom.proguard.ReactionEmojiItem
import us.zoom.proguard.ReactionEmojiPosition

class ZmWebinarReactionAnimationState {
    private val emoj: SnapshotStateList<ReactionEmojiItem> = mutableStateListOf()

    val emojis: List<ReactionEmojiItem>
        get() = emoj

    fun addEmoji(
        scope: CoroutineScope,
        painter: Painter,
        canvasWidth: Float
    ) {
        // Once 50 emojis are held, the oldest is dropped before the next one is added.
        if (emoj.size >= MAX_EMOJIS) {
            emoj.removeFirst()
        }
        // A value from 0 to 7 picks one of the inner columns.
        val random = Random.nextInt(RANDOM_COLUMNS)
        // The width is split into 10 columns; emojis use the 8 inner ones.
        val columnWidth = canvasWidth / 10
        // For canvasWidth 1000, columnWidth is 100; random 0 gives 50 + 100 = 150 and random 7
        // gives 50 + 800 = 850, the centres of the second and ninth columns.
        val emojiX = (columnWidth / 2 + (random + 1) * columnWidth)
        val emojiSize = (columnWidth * 0.4f)
        val initialPosition = ReactionEmojiPosition(
            emojiSize,
            canvasWidth / 2.0f,
            Random.nextDouble(0.0, 2 * PI).toFloat(),
            emojiX,
        )
        val emojiItem = ReactionEmojiItem(
            id = "${System.currentTimeMillis()}_${Random.nextInt()}",
            painter = painter,
            startTime = System.currentTimeMillis(),
            column = random,
            wave = initialPosition,
        )
        emoj.add(emojiItem)
        startAnimations(scope)
    }

    // Drops emojis whose animation has finished.
    fun sortEmojis() {
        emoj.removeAll { it.isFinished() }
    }

    private fun startAnimations(scope: CoroutineScope) {
        emoj.forEach { emoji ->
            if (emoji.isStarted()) return@forEach
            // Marked before launching, so later addEmoji calls skip this item instead of starting
            // a second animation on it.
            emoji.markStarted()

            scope.launch {
                // Linear easing makes progress grow evenly from its current value to 1 over the
                // item's duration in milliseconds.
                emoji.progress.animateTo(1.0f, tween(emoji.duration.toInt(), easing = LinearEasing))
            }
        }
    }

    companion object {
        private const val MAX_EMOJIS = 50
        private const val RANDOM_COLUMNS = 8
    }
}
