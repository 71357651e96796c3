/*
 * Shows an image in a rounded box that is clickable only when a callback is given, with a spinner
 * while loading and a tap-to-retry overlay on failure. The string overload sorts the address by
 * its prefix. For network addresses with an ImageLoader it first asks that loader; if the loader
 * fails it sets fallbackToSdk, and on the next composition the same address goes to Coil's
 * AsyncImage. Both paths share the remembered loadState, sdkBitmap, retryKey and fallbackToSdk. A
 * retry clears fallbackToSdk and bumps retryKey, which restarts the loader when it applies and
 * otherwise rebuilds the Coil request.
 */
package us.zoom.component.features.fusion.component.image

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.core.graphics.drawable.toBitmap
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import us.zoom.proguard.AppTheme
import us.zoom.proguard.ImageLoadListener
import us.zoom.proguard.ImageLoader

/**
 * Fusion 图片展示组件
 *
 * 基于 AsyncImage 或 ImageLoader（SDK）实现
 *
 * - 支持圆角、加载/错误占位、点击/长按事件
 * - 支持网络、本地文件、content URI 及 drawable 资源（"res:<id>"）
 * - 传入 ImageLoader 时优先用其加载网络图片，失败后回退到 AsyncImage
 *
 * @param imageUrl 图片地址（网络或本地）
 * @param modifier Compose 修饰符
 * @param contentDescription 无障碍描述
 * @param cornerRadius 圆角半径
 * @param imageLoader 可选图片加载器（SDK 加载网络图片）
 * @param onClick 点击回调
 * @param onLongClick 长按回调
 * @param onLoadStateChange 图片加载状态变更回调
 * @param errorMessage 失败重试文案
 * @param errorIcon 失败重试图标资源 id，为 0 时使用系统默认图标
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FusionImage(
    imageUrl: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    cornerRadius: Dp = AppTheme.dimensions.imageCornerRadius,
    imageLoader: ImageLoader? = null,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    onLoadStateChange: ((ImageLoadState) -> Unit)? = null,
    errorMessage: String = "Image load failed, tap to retry",
    errorIcon: Int = 0
) {
    // Starts as Loading, so the spinner shows before any callback arrives; its value alone decides
    // whether the spinner or the error overlay is drawn.
    var loadState by remember { mutableStateOf(ImageLoadState.Loading) }
    // Holds a Drawable, not a Bitmap. Both the loader's success and AsyncImage's success write it,
    // but only the loader branch reads it.
    var sdkBitmap by remember { mutableStateOf<android.graphics.drawable.Drawable?>(null) }
    // Only the retry handler changes this counter. It keys both the LaunchedEffect and the Coil
    // request, so each bump restarts whichever path is active.
    var retryKey by remember { mutableIntStateOf(0) }
    // True only after the loader's onError. It switches rendering to AsyncImage until a retry or a
    // new effect run resets it.
    var fallbackToSdk by remember { mutableStateOf(false) }

    val colors = AppTheme.colors
    val context = LocalContext.current

    val sourceType = remember(imageUrl) {
        classifySource(imageUrl)
    }
    val isNotNetwork = remember(sourceType) {
        sourceType.isNotNetworkSource()
    }
    // Example: with a loader and an http(s) address this starts true. After a loader error,
    // fallbackToSdk becomes true, this turns false and the else branch below takes over.
    val shouldUseSdkFallback = imageLoader != null && !isNotNetwork && !fallbackToSdk

    // "res:<id>" 形式的地址转为资源 id，其余原样交给 AsyncImage
    val model: Any = remember(imageUrl, sourceType) {
        if (sourceType == ImageSourceType.DRAWABLE_RES && imageUrl.startsWith("res:"))
            imageUrl.removePrefix("res:").toIntOrNull() ?: imageUrl
        else
            imageUrl
    }

    // The effect is composed only while the loader path is active. Once onError flips
    // fallbackToSdk, this condition turns false and the effect leaves composition.
    if (shouldUseSdkFallback) {
        LaunchedEffect(imageUrl, retryKey) {
            // Clearing these at each start or retry keeps a drawable from an earlier address or
            // attempt from being shown.
            fallbackToSdk = false
            sdkBitmap = null
            imageLoader?.load(imageUrl, object : ImageLoadListener {
                override fun onStart() {
                    loadState = ImageLoadState.Loading
                    onLoadStateChange?.invoke(loadState)
                }

                // A result that is not a Drawable is stored as null. The state still reports
                // Success, but nothing is drawn.
                override fun onSuccess(drawable: Any) {
                    val d = drawable as? Drawable
                    sdkBitmap = d
                    loadState = ImageLoadState.Success
                    onLoadStateChange?.invoke(loadState)
                }

                // The loader path never sets Error itself. Error appears only if AsyncImage also
                // fails. Setting Loading keeps the spinner up while Coil starts.
                override fun onError(error: Throwable) {
                    // SDK 加载失败后改用 AsyncImage 加载
                    fallbackToSdk = true
                    loadState = ImageLoadState.Loading
                    onLoadStateChange?.invoke(loadState)
                }
            })
        }
    }

    // The click modifier is attached only when a callback exists, so plain images take no clicks.
    // If only one callback is given, the other gesture does nothing.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius))
            .background(colors.imageBackground, RectangleShape)
            .then(
                if (onClick == null && onLongClick == null) Modifier
                else Modifier.combinedClickable(
                    onLongClick = { onLongClick?.invoke() },
                    onClick = { onClick?.invoke() }
                )
            ),
        contentAlignment = Alignment.Center
    ) {
        if (loadState == ImageLoadState.Loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(AppTheme.dimensions.progressIndicatorSize),
                color = colors.progressIndicator
            )
        }
        if (loadState == ImageLoadState.Error) {
            // Tapping anywhere on the overlay sets Loading, clears fallbackToSdk and bumps
            // retryKey. For a network address with a loader, this sends the image back to the
            // loader.
            ErrorMessage(
                modifier = Modifier.fillMaxSize(),
                message = errorMessage,
                iconRes = errorIcon,
                onRetry = {
                    loadState = ImageLoadState.Loading
                    fallbackToSdk = false
                    retryKey++
                }
            )
        }

        // In the loader branch, the image is drawn only after a drawable has arrived; until then
        // only the spinner shows.
        if (shouldUseSdkFallback && !fallbackToSdk) {
            val drawable = sdkBitmap
            if (drawable != null) {
                // Keyed on the drawable, so the conversion runs once per result rather than on
                // every recomposition. A null conversion leaves the box showing only the
                // background.
                val bitmap = remember(drawable) { drawable.safeToBitmap() }
                if (bitmap != null) {
                    Image(
                        painter = BitmapPainter(bitmap.asImageBitmap()),
                        contentDescription = contentDescription,
                        modifier = Modifier.matchParentSize(),
                        contentScale = ContentScale.Fit
                    )
                }
            }
        } else {
            // Keyed on model and retryKey, so the request is rebuilt when the resolved source
            // changes or the user retries. The crossfade lasts 100 ms.
            val request = remember(model, retryKey) {
                ImageRequest.Builder(context)
                    .data(model)
                    .setParameter("retryKey", retryKey, null)
                    .crossfade(100)
                    .build()
            }
            // Loading, Error and Success map onto loadState, and Empty leaves it as it is.
            // onLoadStateChange fires on every state callback, so it can repeat an unchanged
            // value.
            AsyncImage(
                model = request,
                contentDescription = contentDescription,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Fit,
                onState = { state ->
                    when (state) {
                        is AsyncImagePainter.State.Loading -> loadState = ImageLoadState.Loading
                        is AsyncImagePainter.State.Error -> loadState = ImageLoadState.Error
                        is AsyncImagePainter.State.Success -> {
                            sdkBitmap = state.result.drawable
                            loadState = ImageLoadState.Success
                        }
                        else -> { /* 保持当前状态 */ }
                    }
                    onLoadStateChange?.invoke(loadState)
                }
            )
        }
    }
}

/**
 * Fusion 本地资源图片展示组件
 *
 * @param imageRes 图片资源 id
 * @param modifier Compose 修饰符
 * @param contentDescription 无障碍描述
 * @param cornerRadius 圆角半径
 * @param onClick 点击回调
 * @param onLongClick 长按回调
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FusionImage(
    imageRes: Int,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    cornerRadius: Dp = AppTheme.dimensions.imageCornerRadius,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null
) {
    val colors = AppTheme.colors
    // Uses the same clipped, tinted, optionally clickable container. It has no loading or error
    // states, because painterResource loads the resource synchronously.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius))
            .background(colors.imageBackground, RectangleShape)
            .then(
                if (onClick == null && onLongClick == null) Modifier
                else Modifier.combinedClickable(
                    onLongClick = { onLongClick?.invoke() },
                    onClick = { onClick?.invoke() }
                )
            ),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = imageRes),
            contentDescription = contentDescription,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Fit
        )
    }
}

/**
 * The whole area is the retry target. The message is used only as the icon's accessibility
 * description and is not shown as text.
 */
@Composable
internal fun ErrorMessage(
    modifier: Modifier = Modifier,
    message: String = "Image load failed, tap to retry",
    iconRes: Int = 0,
    onRetry: () -> Unit
) {
    val colors = AppTheme.colors
    Box(
        modifier = modifier
            .background(colors.errorBackground, RectangleShape)
            .clickable(onClick = onRetry),
        contentAlignment = Alignment.Center
    ) {
        // An iconRes of 0 selects the platform's alert drawable.
        Icon(
            painter = painterResource(id = if (iconRes != 0) iconRes else android.R.drawable.ic_dialog_alert),
            contentDescription = message,
            modifier = Modifier.size(AppTheme.dimensions.errorIconSize),
            tint = colors.errorIcon
        )
    }
}

/**
 * 简单的 Drawable 转 Bitmap 工具函数，转换失败时返回 null
 * 用于展示 ImageLoader 加载结果
 */
private fun Drawable.safeToBitmap(): Bitmap? {
    // A BitmapDrawable that has a bitmap returns that bitmap directly. Other drawables are
    // rendered by toBitmap at their intrinsic size, and any exception from that, such as one
    // caused by an unusable size, yields null.
    return try {
        if (this is BitmapDrawable && bitmap != null) {
            bitmap
        } else {
            toBitmap()
        }
    } catch (_: Exception) {
        null
    }
}

/**
 * Checks run in order, and unknown forms fall back to NETWORK. For example, "/sdcard/a.png" is
 * LOCAL_FILE, while a bare "a.png" counts as NETWORK and so goes to the loader first when one is
 * supplied.
 */
private fun classifySource(url: String): ImageSourceType = when {
    url.startsWith("http://") || url.startsWith("https://") -> ImageSourceType.NETWORK
    url.startsWith("file://") || url.startsWith("/") -> ImageSourceType.LOCAL_FILE
    url.startsWith("content://") -> ImageSourceType.CONTENT_URI
    url.startsWith("android.resource://") || url.startsWith("res:") -> ImageSourceType.DRAWABLE_RES
    else -> ImageSourceType.NETWORK
}

/**
 * True for every type except NETWORK. It decides whether the loader path is skipped entirely.
 */
private fun ImageSourceType.isNotNetworkSource() =
    this != ImageSourceType.NETWORK
