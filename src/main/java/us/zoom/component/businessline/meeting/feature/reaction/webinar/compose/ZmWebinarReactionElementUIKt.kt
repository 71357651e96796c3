/*
 * Renders webinar emoji reactions on a canvas. A director is started when the composable enters
 * composition and stopped when it leaves, and its emitted emojis are resolved to cached bitmap
 * painters and added to a shared animation state along with the current canvas width. Each frame
 * draws every emoji in that state at a height set by its progress, sways it sideways on a sine
 * wave, and fades it near the end of its rise. The painter cache lives at file level, so every
 * instance shares it, and any disposal clears it.
 */
package us.zoom.component.businessline.meeting.feature.reaction.webinar.compose

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import us.zoom.component.businessline.meeting.feature.reaction.webinar.director.ZmWebinarReactionDirector
import us.zoom.proguard.EmojiResourceResolver
import us.zoom.proguard.ReactionEmoji
import us.zoom.proguard.rememberWebinarReactionAnimationState
import kotlin.math.sin

private const val EMOJI_SIZE_DP = 20

/**
 * Progress past which alpha falls linearly to zero; e.g. at progress 0.835, alpha = 1 - (0.165 /
 * 0.33) = 0.5.
 */
private const val FADE_START_FRACTION = 0.67f

/**
 * Once the cache holds this many painters, the entry inserted earliest is evicted before a new one
 * is stored.
 */
private const val MAX_CACHE_SIZE = 100

/**
 * Composable that renders animated emoji reactions for webinars.
 * Reactions float upward from bottom of the view and fade out.
 */
@Composable
fun WebinarReaction(
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    val context = LocalContext.current
    // Remembered without a key, so it keeps the density of the first composition.
    val emojiSizePx = remember { with(density) { EMOJI_SIZE_DP.dp.toPx() } }

    val director = remember { ZmWebinarReactionDirector() }

    val animationState = rememberWebinarReactionAnimationState()
    val scope = rememberCoroutineScope()

    // Derived state signals a change only when the count itself changes, not on every progress
    // update.
    val finishedCount = remember {
        derivedStateOf { countFinishedEmojis(animationState) }
    }

    DisposableEffect(Unit) {
        director.start()
        onDispose {
            director.stop()
            clearCache()
        }
    }

    // Re-keyed on the count, so sorting runs whenever the number of finished emojis changes and is
    // above zero.
    LaunchedEffect(finishedCount.value) {
        if (finishedCount.value > 0) {
            animationState.sortEmojis()
        }
    }

    BoxWithConstraints(modifier = modifier) {
        val canvasWidthPx = with(density) { maxWidth.toPx() }

        // A width change cancels this collector and restarts it with the new width; animations are
        // launched in the remembered scope, not this effect's scope.
        LaunchedEffect(canvasWidthPx) {
            director.emojiReceiveFlow.asFlow().collect { emoji ->
                val image = getReactionImage(context, emoji) ?: return@collect
                animationState.addEmoji(scope, image, canvasWidthPx)
            }
        }

        Canvas(modifier = Modifier.fillMaxSize()) {
            for (emoji in animationState.emojis) {
                val fraction = emoji.progress.value
                val canvasHeight = size.height

                // Progress 0 puts the emoji's top at the canvas bottom and progress 1 at the top;
                // e.g. height 1000 and fraction 0.25 give y = 750.
                val trackBottomY = canvasHeight - (fraction * canvasHeight)

                // Horizontal sine sway around the emoji's center line as it rises
                val waveArgument =
                    (2.0 * Math.PI / emoji.wave.wavelength) * trackBottomY + emoji.wave.phase
                // The sway follows the vertical position rather than time, so wavelength is
                // measured in pixels of rise.
                val xWave = sin(waveArgument).toFloat()
                val waveOffset = emoji.wave.amplitude * xWave + emoji.wave.centerX

                // Shifts left by half the emoji size so the image is centred on the wave position.
                val x = waveOffset - (emojiSizePx / 2)
                val y = trackBottomY

                val alpha = if (fraction > FADE_START_FRACTION) {
                    1f - ((fraction - FADE_START_FRACTION) / (1f - FADE_START_FRACTION))
                } else {
                    1f
                }

                drawContext.transform.translate(x, y)
                try {
                    with(emoji.painter) {
                        draw(
                            size = Size(emojiSizePx, emojiSizePx),
                            alpha = alpha.coerceIn(0f, 1f),
                            colorFilter = null,
                        )
                    }
                } finally {
                    // Undoes the translation even if drawing throws, so the next emoji starts from
                    // the untranslated origin.
                    drawContext.transform.translate(-x, -y)
                }
            }
        }
    }
}

/**
 * Emoji image cache to avoid repeatedly converting drawables to bitmaps.
 * Uses resource ID associated with emoji.
 */
private val drawableCache = mutableMapOf<Int, Painter>()

/**
 * Get emoji image from cache or create it from drawable resource.
 */
private fun getReactionImage(context: Context, emoji: ReactionEmoji): Painter? {
    // A null or zero resource ID means no image, and the collector then skips the emoji.
    val resId = EmojiResourceResolver.getDrawableResId(emoji.unicode).takeIf { (it ?: 0) != 0 } ?: return null

    // Keyed by resource ID, so different unicode values that map to the same drawable share one
    // painter.
    drawableCache[resId]?.let { return it }

    return try {
        val drawable = context.getDrawable(resId) ?: return null
        val imageBitmap = createReactionImage(drawable) ?: return null

        if (drawableCache.size >= MAX_CACHE_SIZE) {
            drawableCache.remove(drawableCache.keys.first())
        }
        drawableCache[resId] = imageBitmap
        imageBitmap
    } catch (_: Exception) {
        // Any failure while loading or rasterising drops the emoji instead of propagating.
        null
    }
}

/**
 * Number of emojis whose animation has finished.
 */
private fun countFinishedEmojis(state: ZmWebinarReactionAnimationState): Int =
    state.emojis.count { it.isFinished() }

/**
 * Convert Drawable to a bitmap painter.
 */
private fun createReactionImage(drawable: Drawable): Painter? {
    // Sizes below 64, including the -1 reported by drawables without an intrinsic size, become 64;
    // e.g. 48x96 gives 64x96.
    val width = drawable.intrinsicWidth.takeIf { it >= 64 } ?: 64
    val height = drawable.intrinsicHeight.takeIf { it >= 64 } ?: 64

    return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).run {
        val canvas = android.graphics.Canvas(this)
        // Bounds span the whole bitmap, so the drawable is scaled to fill it.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        BitmapPainter(asImageBitmap())
    }
}

/**
 * Clears painters for every instance, since the cache is shared at file level.
 */
private fun clearCache() {
    drawableCache.clear()
}
