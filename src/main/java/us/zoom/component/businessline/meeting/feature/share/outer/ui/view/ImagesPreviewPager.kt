/*
 * Shows a horizontally paged, zoomable preview of a list of image URIs, or a white clickable box
 * when the list is null or empty. ImagesPreView owns the pager state and one shared Coil loader,
 * and routes every viewport report, from page settles and from each page, through a single
 * throttle. Each ImagePreview keeps its own scale and offset, clamps the offset with
 * calculateBoundaries, and uses detectImageTransformGestures. That detector leaves a drag
 * unconsumed when the image cannot move sideways, so the pager can still swipe. PageIndicator
 * interpolates its dots from the pager's offset, and rememberQueuedThrottle coalesces calls so
 * onThrottle runs at most once per interval with the newest value.
 */
package us.zoom.component.businessline.meeting.feature.share.outer.ui.view

import android.net.Uri
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastAny
import androidx.compose.ui.util.fastForEach
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.proguard.Logger4
import us.zoom.videomeetings.R
import kotlin.math.abs
import kotlin.math.min

/**
 * Reads uriListState on each recomposition and treats a null list and an empty list the same way.
 */
@Composable
internal fun ImagesPreviewPager(
    uriListState: State<List<Uri>?>,
    onImageClick: () -> Unit,
    onViewPortChanged: () -> Unit,
) {
    val list = uriListState.value
    if (list.isNullOrEmpty()) {
        PlaceholderView(onViewPortChanged, onImageClick)
    } else {
        ImagesPreView(list, onImageClick, onViewPortChanged)
    }
}

@Composable
private fun PlaceholderView(onViewPortChanged: () -> Unit, onImageClick: () -> Unit) {
    // Keyed on Unit, so it runs once when the placeholder enters composition and reports the
    // viewport 100 ms later.
    LaunchedEffect(Unit) {
        delay(100)
        onViewPortChanged()
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .clickable(onClick = onImageClick)
    )
}

@Composable
@OptIn(ExperimentalFoundationApi::class)
private fun ImagesPreView(
    list: List<Uri>,
    onImageClick: () -> Unit, onViewPortChanged: () -> Unit,
) {
    // The pageCount lambda reads list.size, so the pager follows size changes without extra state.
    val pagerState = rememberPagerState(pageCount = { list.size })
    val viewPortChangeThrottler =
        rememberQueuedThrottle<Unit>(onThrottle = { onViewPortChanged() })
    // If the list shrinks under the current index, for example page 4 with only 3 items left, it
    // jumps back to page 0 so the pager is not left past the end.
    LaunchedEffect(list.size) {
        if (pagerState.currentPage >= list.size) {
            pagerState.scrollToPage(0)
        }
    }
    // Each settled page change reports the viewport 100 ms later through the throttle, so it
    // merges with reports coming from the pages.
    LaunchedEffect(pagerState.settledPage) {
        delay(100)
        viewPortChangeThrottler(Unit)
    }
    // The effect restarts on every offset change during a swipe and cancels any pending delay; it
    // reports only once the fraction is exactly 0 again.
    LaunchedEffect(pagerState.currentPageOffsetFraction) {
        if (pagerState.currentPageOffsetFraction == 0f) {
            delay(100)
            viewPortChangeThrottler(Unit)
        }
    }
    val context = LocalContext.current
    // Used as both the width and the height of each request, so decoding is bounded by a square
    // the size of the screen width in pixels.
    val screenWidth = remember { context.resources.displayMetrics.widthPixels }
    // One loader is shared by all pages: it has a memory cache but no disk cache, ignores cache
    // headers and crossfades for 100 ms.
    val imageLoader = remember {
        ImageLoader.Builder(context)
            .crossfade(100)
            .respectCacheHeaders(false)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.DISABLED)
            .build()
    }
    // The page number is 1-based, so index 0 of 5 images gives the arguments 1 and 5.
    val desc =
        stringResource(
            id = R.string.zm_accessibility_share_image_slide_info_959297,
            pagerState.currentPage + 1,
            list.size,
        )
    Box(
        modifier = Modifier.fillMaxSize().semantics {
            contentDescription = desc
        },
    ) {
        // Pages are keyed by URI string, so a page's remembered zoom state follows its image
        // rather than its index when the list changes.
        HorizontalPager(
            state = pagerState,
            key = { index -> list[index].toString() },
        ) { index ->
            ImagePreview(
                uri = list[index],
                imageLoader = imageLoader,
                screenWidth = screenWidth,
                onClick = onImageClick,
                onViewPortChanged = { viewPortChangeThrottler(Unit) },
            )
        }
        // The indicator is drawn only when there are two or more images.
        if (list.size >= 2)
            PageIndicator(
                list.size,
                pagerState.currentPage,
                pagerState.targetPage,
                pagerState.currentPageOffsetFraction,
                Modifier.align(Alignment.BottomCenter).padding(vertical = 10.dp),
            )
    }
}

@Composable
private fun ImagePreview(
    uri: Uri,
    imageLoader: ImageLoader,
    screenWidth: Int,
    onClick: () -> Unit,
    onViewPortChanged: () -> Unit,
) {
    val context = LocalContext.current
    // Rebuilt only when uri changes; the memory cache key is the URI string, shared with the size
    // lookup at the end.
    val imageRequest = remember(uri) {
        ImageRequest.Builder(context)
            .data(uri)
            .memoryCacheKey(uri.toString())
            .size(screenWidth, screenWidth)
            .build()
    }
    // Stays zero until the lookup in the final LaunchedEffect succeeds; until then
    // calculateBoundaries returns a zero range, which pins the offset at zero.
    var imageSize by remember { mutableStateOf(IntSize.Zero) }
    var containerSize by remember { mutableStateOf(IntSize.Zero) }
    var scale by remember { mutableStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    // Keeps the last boundaries together with their inputs, so gesture frames at an unchanged
    // scale reuse them through matches.
    var boundariesCache by remember { mutableStateOf(BoundariesCache.EMPTY) }
    // Any change in size, scale or offset reports the viewport 100 ms later; continuous motion
    // keeps restarting the effect, so the report comes after motion pauses.
    LaunchedEffect(imageSize, containerSize, scale, offset) {
        delay(100)
        onViewPortChanged()
    }
    AsyncImage(
        model = imageRequest,
        contentDescription = null,
        imageLoader = imageLoader,
        modifier = Modifier
            .fillMaxSize()
            .onSizeChanged { size ->
                // A new container size resets the zoom state
                if (containerSize != size) {
                    containerSize = size
                    scale = 1f
                    offset = Offset.Zero
                }
            }
            .graphicsLayer(
                scaleX = scale,
                scaleY = scale,
                translationX = offset.x,
                translationY = offset.y,
            )
            .pointerInput(uri) {
                // Scale stays between 1 and 3, and the pan is multiplied by the scale, so a 10 px
                // drag at scale 2 moves the offset 20 px before it is clamped.
                detectImageTransformGestures(
                    onGesture = { _, pan, zoom ->
                        scale = (scale * zoom).coerceIn(1f, 3f)
                        val boundaries =
                            if (boundariesCache.matches(containerSize, imageSize, scale)) {
                                boundariesCache.boundaries
                            } else {
                                calculateBoundaries(containerSize, imageSize, scale).also {
                                    boundariesCache = BoundariesCache(containerSize, imageSize, scale, it)
                                }
                            }
                        val newOffset = offset + pan * scale
                        val clampedOffset = Offset(
                            newOffset.x.coerceIn(boundaries.minX, boundaries.maxX),
                            newOffset.y.coerceIn(boundaries.minY, boundaries.maxY),
                        )
                        if (zoom == 1f) {
                            // Leave the event to the pager when the image can't move horizontally
                            val consumed = abs((clampedOffset - offset).x) > 0f
                            offset = clampedOffset
                            // A blocked drag may leave the offset unchanged, which would not
                            // restart the keyed effect, so the viewport is reported directly.
                            if (!consumed) {
                                onViewPortChanged()
                            }
                            consumed
                        } else {
                            // A pinch is always consumed, even when clamping leaves the offset
                            // where it was.
                            offset = clampedOffset
                            true
                        }
                    },
                    onRelease = { onViewPortChanged() },
                )
            }
            .pointerInput(uri) {
                detectTapGestures(
                    onDoubleTap = {
                        if (scale == 3f) {
                            // Double-tap cycles the zoom: at 3 it resets to 1 with no offset;
                            // below 2 it goes to 2; from 2 up to just below 3 (for example after a
                            // pinch to 2.5) it goes to 3.
                            scale = 1f
                            offset = Offset.Zero
                        } else if (scale >= 1f) {
                            val targetScale = if (scale >= 2f) 3f else 2f
                            // Scaling the offset by the zoom ratio keeps the same image point
                            // centred; for example (40, 0) at scale 2 becomes (60, 0) at scale 3
                            // before clamping.
                            val newOffset = offset * targetScale / scale
                            // The bounds are computed for targetScale, because the clamped offset
                            // must fit the new zoom level, not the old one.
                            val boundaries =
                                if (boundariesCache.matches(containerSize, imageSize, targetScale)) {
                                    boundariesCache.boundaries
                                } else {
                                    calculateBoundaries(containerSize, imageSize, targetScale).also {
                                        boundariesCache = BoundariesCache(containerSize, imageSize, targetScale, it)
                                    }
                                }
                            offset = Offset(
                                newOffset.x.coerceIn(boundaries.minX, boundaries.maxX),
                                newOffset.y.coerceIn(boundaries.minY, boundaries.maxY),
                            )
                            scale = targetScale
                        }
                    },
                    onTap = { onClick() },
                )
            },
        onSuccess = { onViewPortChanged() },
        contentScale = ContentScale.Fit,
    )
    // Runs the same request outside AsyncImage only to read the drawable's intrinsic size; a
    // drawable without one reports -1, which calculateBoundaries rejects.
    LaunchedEffect(uri) {
        val result = imageLoader.execute(imageRequest)
        if (result is SuccessResult) {
            val drawable = result.drawable
            imageSize = IntSize(drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }
}

/**
 * Offset range within which the image, fitted into the container and then scaled, still covers the container.
 */
private fun calculateBoundaries(containerSize: IntSize, imageSize: IntSize, scale: Float): Boundaries {
    // Invalid sizes or scale give a zero range, which locks the offset at the centre.
    if (imageSize.width <= 0 || imageSize.height <= 0 || scale <= 0f) {
        Logger4.e(TAG, "[calculateBoundaries] image size is invalid!")
        return Boundaries(0f, 0f, 0f, 0f)
    }
    val containerWidth = containerSize.width.toFloat()
    val containerHeight = containerSize.height.toFloat()
    val imageWidth = imageSize.width.toFloat()
    val imageHeight = imageSize.height.toFloat()
    // Example: a 1080x1920 container and a 2000x1000 image give fitScale min(0.54, 1.92) = 0.54.
    // At scale 2 the width is 2160, so x may move ±540. The height is 1080, below 1920, so y stays
    // 0. A zero-sized container gives fitScale 0 and a zero range.
    val fitScale = min(containerWidth / imageWidth, containerHeight / imageHeight)
    val overflowX = imageWidth * fitScale * scale - containerWidth
    val overflowY = imageHeight * fitScale * scale - containerHeight
    return Boundaries(
        if (overflowX > 0f) -overflowX / 2f else 0f,
        if (overflowX > 0f) overflowX / 2f else 0f,
        if (overflowY > 0f) -overflowY / 2f else 0f,
        if (overflowY > 0f) overflowY / 2f else 0f,
    )
}

/**
 * Transform gesture detection where [onGesture] decides whether the changes get consumed,
 * and [onRelease] is called when a pointer is released or leaves.
 */
private suspend fun PointerInputScope.detectImageTransformGestures(
    onGesture: (centroid: Offset, pan: Offset, zoom: Float) -> Boolean,
    onRelease: () -> Unit,
) {
    awaitEachGesture {
        var zoom = 1f
        var pan = Offset.Zero
        var pastTouchSlop = false
        val touchSlop = viewConfiguration.touchSlop
        // requireUnconsumed is false, so a gesture starts even if another handler already consumed
        // the down event.
        awaitFirstDown(requireUnconsumed = false)
        // Loops over the frames of one gesture until no pointer is pressed.
        do {
            // In the Main pass this child sees events before the enclosing pager, so what it
            // consumes decides whether the pager scrolls.
            val event = awaitPointerEvent(PointerEventPass.Main)
            val zoomChange = event.calculateZoom()
            val panChange = event.calculatePan()
            // Accumulates motion until the touch slop is crossed; the zoom change is multiplied by
            // the centroid size so that it is measured in pixels like the pan.
            if (!pastTouchSlop) {
                zoom *= zoomChange
                pan += panChange
                val centroidSize = event.calculateCentroidSize(useCurrent = false)
                val zoomMotion = abs(1 - zoom) * centroidSize
                val panMotion = pan.getDistance()
                if (zoomMotion > touchSlop || panMotion > touchSlop) {
                    pastTouchSlop = true
                }
            }
            if (pastTouchSlop) {
                val centroid = event.calculateCentroid(useCurrent = false)
                val consume =
                    if (zoomChange == 1f && panChange == Offset.Zero) {
                        true
                    } else {
                        onGesture(centroid, panChange, zoomChange)
                    }
                if (consume) {
                    // Only changes whose position moved are consumed, so press and release state
                    // is left for other detectors.
                    event.changes.fastForEach {
                        if (it.positionChanged()) {
                            it.consume()
                        }
                    }
                }
            }
            // Called on every release or exit event, so a multi-finger gesture can trigger it more
            // than once.
            if (event.type == PointerEventType.Release || event.type == PointerEventType.Exit) {
                onRelease()
            }
        } while (event.changes.fastAny { it.pressed })
    }
}

@Composable
private fun PageIndicator(
    count: Int,
    current: Int,
    target: Int,
    offsetFraction: Float,
    modifier: Modifier = Modifier,
    color: Color = Color.White,
    dotSize: Dp = 6.dp,
    selectedDotSize: Dp = 8.dp,
    indicatorPadding: Dp = 2.dp,
) {
    // The strip height fits the largest dot plus padding: 2 * 2 + 8 = 12 dp.
    val indicatorHeight = indicatorPadding * 2 + selectedDotSize
    Row(
        modifier = modifier
            .wrapContentSize()
            .height(indicatorHeight)
            .background(Color(0x7F000000), CircleShape)
            .semantics { invisibleToUser() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        for (i in 0 until count) {
            // Only the current and target dots are interpolated. With current 1 and offsetFraction
            // 0.25, dot 1 gets 1 - 0.25 = 0.75 and dot 2 gets 1 - |1 - 2 + 0.25| = 0.25; the
            // others stay small and at alpha 0.3.
            val (dotColor, size) =
                if (current != i && target != i) {
                    color.copy(alpha = 0.3f) to dotSize
                } else {
                    // Fades and grows the dot as the page becomes current
                    val fraction = 1f - abs(current - i + offsetFraction).coerceIn(0f, 1f)
                    color.copy(alpha = fraction) to (dotSize + (selectedDotSize - dotSize) * fraction)
                }
            Box(
                modifier = Modifier
                    .padding(horizontal = (indicatorHeight - size) / 2, vertical = size / 4)
                    .size(size)
                    .background(dotColor, CircleShape),
            )
        }
    }
}


/**
 * The first call runs onThrottle at once; later calls during the interval only replace the pending
 * value, and after each delay the newest pending value runs. A null value cannot be told apart
 * from 'nothing pending', so it is not delivered.
 */
@Composable
fun <T> rememberQueuedThrottle(
    intervalMillis: Long = 300L,
    onThrottle: (T) -> Unit,
): (T) -> Unit {
    val scope = rememberCoroutineScope()
    var latestValue by remember { mutableStateOf<T?>(null) }
    var isRunning by remember { mutableStateOf(false) }

    return remember(scope, onThrottle, intervalMillis) {
        { value: T ->
            latestValue = value
            if (!isRunning) {
                isRunning = true
                // The loop runs in the composition's scope, so it is cancelled when the caller
                // leaves composition.
                scope.launch {
                    while (latestValue != null) {
                        val currentValue = latestValue!!
                        latestValue = null
                        onThrottle(currentValue)
                        delay(intervalMillis)
                    }
                    isRunning = false
                }
            }
        }
    }
}

private const val TAG = "ImagesPreviewPager"
