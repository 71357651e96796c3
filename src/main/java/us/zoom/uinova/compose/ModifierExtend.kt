/*
 * Three Compose pointer-input behaviours that drive caller-owned Animatable offsets. The first
 * moves an element with drag deltas and snaps it to a corner on release. The second follows a
 * pointer and flings off the left or top edge when the release speed is high enough. The third is
 * a demo that springs a circle toward each tap. Each handler reads gestures inside a pointerInput
 * coroutineScope and launches child coroutines for the suspending Animatable calls, so reading
 * pointer events never waits on an animation.
 */
package us.zoom.uinova.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.animation.core.spring
import androidx.compose.animation.splineBasedDecay
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The width and height passed in are compared with the pointer-input area's size in pixels, so
 * they must also be in pixels. The offsets are the element's top-left position inside that area.
 */
fun Modifier.drag(
    offsetX: Animatable<Float, AnimationVector1D>,
    offsetY: Animatable<Float, AnimationVector1D>,
    width: Int,
    height: Int
) = composed {
    pointerInput(Unit) {
        coroutineScope {
            detectDragGestures(
                onDragStart = {
                    launch {
                    }
                },
                onDragEnd = {
                    launch {
                        // Snap to the corner of the quadrant the element was released in
                        val topBound = (size.width - width) / 2f
                        // topBound is half the horizontal free space and is compared with x.
                        // lefBound is half the vertical free space and is compared with y. For an
                        // area of 1000x2000 and an element of 200x200, the thresholds are 400 and
                        // 900. A release at (500, 100) takes the second branch and snaps to (800,
                        // 0).
                        val lefBound = (size.height - height) / 2f

                        val x = offsetX.value
                        val y = offsetY.value

                        when {
                            x <= topBound && y <= lefBound -> {
                                offsetX.snapTo(0f)
                                offsetY.snapTo(0f)
                            }

                            x > topBound && y <= lefBound -> {
                                offsetX.snapTo((size.width - width) * 1f)
                                offsetY.snapTo(0f)
                            }

                            x <= topBound && y > lefBound -> {
                                offsetX.snapTo(0f)
                                offsetY.snapTo((size.height - height) * 1f)
                            }

                            x > topBound && y > lefBound -> {
                                offsetX.snapTo((size.width - width) * 1f)
                                offsetY.snapTo((size.height - height) * 1f)
                            }
                        }
                    }
                },
                onDrag = { change, dragAmount ->
                    change.consume()
                    launch {
                        // Each event adds its delta to the current value with no animation. The
                        // call is launched because onDrag is not a suspending lambda and snapTo
                        // suspends.
                        offsetX.snapTo(offsetX.value + dragAmount.x)
                        offsetY.snapTo(offsetY.value + dragAmount.y)
                    }
                }
            )
        }
    }
}

/**
 * Each loop pass handles one gesture: wait for a down, track the drag, then decide whether to
 * fling. A release that would not carry the element past the edge leaves it where it was let go,
 * because nothing animates it back.
 */
fun Modifier.swipeToDismiss(
    offsetX: Animatable<Float, AnimationVector1D>,
    offsetY: Animatable<Float, AnimationVector1D>,
) = composed {
    pointerInput(Unit) {
        coroutineScope {
            while (true) {
                val pointerId = awaitPointerEventScope { awaitFirstDown().id }
                // A new tracker is made for each gesture so samples from an earlier drag do not
                // affect this release's velocity.
                val velocityTracker = VelocityTracker()
                awaitPointerEventScope {
                    drag(pointerId) { change ->
                        launch {
                            offsetX.snapTo(offsetX.value + change.positionChange().x)
                            offsetY.snapTo(offsetY.value + change.positionChange().y)
                        }
                        // The position samples and their uptimes are what calculateVelocity uses
                        // once drag returns at pointer up.
                        velocityTracker.addPosition(change.uptimeMillis, change.position)
                    }
                }
                val velocityX = velocityTracker.calculateVelocity().x
                val velocityY = velocityTracker.calculateVelocity().y
                launch {
                    val decay = splineBasedDecay<Float>(this@pointerInput)
                    // Fling off-screen only when the decay would carry it past the edge
                    if (decay.calculateTargetValue(offsetX.value, velocityX) < -size.width) {
                        // The lower bound stops the decay exactly at minus the width. For example,
                        // with a width of 1080, an offset of -200 and a predicted target of -1500,
                        // the element animates to -1080 and stops there.
                        offsetX.updateBounds(lowerBound = -size.width * 1f)
                        offsetX.animateDecay(velocityX, decay)
                    }
                    if (decay.calculateTargetValue(offsetY.value, velocityY) < -size.height) {
                        offsetY.updateBounds(lowerBound = -size.height * 1f)
                        offsetY.animateDecay(velocityY, decay)
                    }
                }
            }
        }
    }
}

@Composable
fun AnimatableAnimateToGenericsType() {
    // VectorConverter lets one Animatable animate both axes of an Offset together. remember keeps
    // the same instance across recompositions.
    val animatedOffset = remember { Animatable(Offset.Zero, Offset.VectorConverter) }
    Box(
        Modifier
            .fillMaxSize()
            .background(Color(0xFFB99AFF))
            .pointerInput(Unit) {
                coroutineScope {
                    while (true) {
                        // 当有点击时则触发动画
                        val position = awaitPointerEventScope { awaitFirstDown().position }
                        // Starting animateTo while another animation runs cancels the earlier one.
                        // The spring then continues from the current value toward the newest tap.
                        launch {
                            animatedOffset.animateTo(
                                targetValue = position,
                                animationSpec = spring(stiffness = 200f)
                            )
                        }
                    }
                }
            }
    ) {
        Text(
            "Tap anywhere",
            Modifier.align(Alignment.Center)
        )
        // The lambda reads the value during layout, so each animation frame moves the circle
        // without recomposing. The circle's top-left corner, not its centre, lands on the tap
        // point.
        Box(Modifier.offset {
            IntOffset(
                animatedOffset.value.x.roundToInt(),
                animatedOffset.value.y.roundToInt()
            )
        }
            .size(40.dp)
            .background(Color(0xFF3C1361), CircleShape))
    }
}
