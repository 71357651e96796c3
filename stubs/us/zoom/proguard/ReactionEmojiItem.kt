package us.zoom.proguard

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.painter.Painter

/**
 * Stand-in for the meeting SDK's webinar reaction item (not in this tree): one emoji floating up
 * the webinar reaction canvas, its image, column and sway, and its rise from 0 to 1 over
 * [duration] milliseconds, started once.
 */
class ReactionEmojiItem(
    val id: String,
    val painter: Painter,
    val startTime: Long,
    val column: Int,
    val wave: ReactionEmojiPosition,
    val duration: Long = DEFAULT_DURATION_MS,
) {
    val progress: Animatable<Float, AnimationVector1D> = Animatable(0f)

    private var started = false

    fun isStarted(): Boolean = started

    fun markStarted() {
        started = true
    }

    fun isFinished(): Boolean = progress.value >= 1f

    companion object {
        const val DEFAULT_DURATION_MS = 3000L
    }
}
