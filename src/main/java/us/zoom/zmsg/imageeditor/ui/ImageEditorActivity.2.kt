package us.zoom.zmsg.imageeditor.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import com.google.firebase.crashlytics.internal.common.e_2
import compat.ResourceUtil
import us.zoom.proguard.BitmapDecoder
import us.zoom.proguard.BrushStyle
import us.zoom.proguard.FileNameUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.MarkupEngine
import us.zoom.proguard.MosaicStyle
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.databinding.ImageEditorBinding
import us.zoom.zmsg.imageeditor.model.MosaicStrength

abstract class ImageEditorActivity : ZMActivity() {
    internal lateinit var binding: ImageEditorBinding

    private lateinit var markupEngine: MarkupEngine

    private val toolbarIconShadowColor = Color.parseColor("#80000000")
    private var currentTool = ToolMode.NONE
    private var brushStyle = BrushStyle(
        color = Color.WHITE,
        width = 18f
    )
    private var mosaicStyle = MosaicStyle(
        blockSize = 34f,
        strength = MosaicStrength.MEDIUM,
        enabled = false
    )
    private val undoHistory = ArrayDeque<HistoryOperation>()
    private val redoHistory = ArrayDeque<HistoryOperation>()
    private var canvasTranslationX = 0f
    private var canvasTranslationY = 0f
    private var canvasScale = 1f
    private var imageLoadRequestId = 0

    private fun bindImage(uri: Uri) {
        restoreEditorChrome()
        currentTool = ToolMode.NONE
        mosaicStyle = mosaicStyle.copy(enabled = false)
        clearInlineTextEditingState()
        binding.inlineTextEditor.text?.clear()
        hideInlineTextEditor()
        closeKeyboard()
        markupEngine.clear()
        undoHistory.clear()
        redoHistory.clear()
        binding.effectBrushOverlay.setSourceBitmap(null)
        binding.effectBrushOverlay.reset()
        binding.progress.isVisible = true
        updateEditorEnabledState(false)
        // Each load takes a new id, so a decode that finishes after a later bindImage call can
        // tell it is stale.
        val requestId = ++imageLoadRequestId
        // A container that has not been laid out yet reports 0, so the display size stands in for
        // it.
        val targetWidth = binding.editorContainer.width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels
        val minDecodeWidth = resources.displayMetrics.widthPixels
        // Decodes at up to twice the container size but never below the display width. For
        // example, a 400 px container on a 1080 px display gives max(800, 1080) = 1080.
        val maxWidth = (targetWidth * 2).coerceAtLeast(minDecodeWidth)
        val targetHeight = binding.editorContainer.height.takeIf { it > 0 } ?: resources.displayMetrics.heightPixels
        val minDecodeHeight = resources.displayMetrics.heightPixels
        val maxHeight = (targetHeight * 2).coerceAtLeast(minDecodeHeight)

        // Decoding runs off the UI thread, and every view change is posted back through
        // runOnUiThread.
        Thread {
            val bitmap = BitmapDecoder.decodeSampledBitmap(
                context = this,
                uri = uri,
                maxWidth = maxWidth,
                maxHeight = maxHeight
            )

            runOnUiThread {
                // A newer load was started meanwhile; drop this result.
                if (requestId != imageLoadRequestId) {
                    return@runOnUiThread
                }
                binding.progress.isVisible = false
                // On failure the editor stays disabled and the previous image's history is already
                // gone.
                if (bitmap == null) {
                    updateEditorEnabledState(false)
                    Logger4.error("ImageEditorActivity", "Load image failed")
                    return@runOnUiThread
                }

                markupEngine.setBitmap(bitmap)
                resetImageViewport()
                binding.effectBrushOverlay.setSourceBitmap(bitmap)
                binding.effectBrushOverlay.setShowCommittedStrokes(true)
                binding.effectBrushOverlay.setBrushColor(brushStyle.color)
                binding.effectBrushOverlay.setMosaicIntensity(mosaicStyle.strength.toOverlayIntensity())
                // Posted so the bounds sync runs on a later UI message, after the views have taken
                // the new bitmap.
                binding.effectBrushOverlay.post {
                    syncEffectOverlayBounds()
                }
                updateEditorEnabledState(true)
                setActiveTool(ToolMode.NONE, animatePanel = false)
                animateEditorReadyState()
                refreshUndoRedoState()
            }
        }.start()
    }

    private fun buildShadowedIconDrawable(
        @DrawableRes iconRes: Int,
        @ColorInt tintColor: Int?
    ): BitmapDrawable? {
        // mutate() keeps the tint from leaking into other users of the same drawable resource.
        val source = ResourceUtil.getDrawable(this, iconRes)?.mutate() ?: return null
        if (tintColor != null) {
            source.setTint(tintColor)
        }

        // Drawables without an intrinsic size report -1, so 28dp is used instead.
        val sourceWidth = source.intrinsicWidth.takeIf { it > 0 } ?: dpToPx(28)
        val sourceHeight = source.intrinsicHeight.takeIf { it > 0 } ?: dpToPx(28)
        val baseBitmap = Bitmap.createBitmap(sourceWidth, sourceHeight, Bitmap.Config.ARGB_8888)
        val baseCanvas = Canvas(baseBitmap)
        source.setBounds(0, 0, sourceWidth, sourceHeight)
        source.draw(baseCanvas)

        // Padding on every side keeps the 2dp blur and 1dp downward offset from being clipped.
        val shadowPadding = dpToPx(2)
        val shadowedBitmap = Bitmap.createBitmap(
            sourceWidth + shadowPadding * 2,
            sourceHeight + shadowPadding * 2,
            Bitmap.Config.ARGB_8888
        )
        val shadowCanvas = Canvas(shadowedBitmap)
        val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
            setShadowLayer(
                dpToPx(2).toFloat(),
                0f,
                dpToPx(1).toFloat(),
                toolbarIconShadowColor
            )
        }
        // The first pass draws the shadow layer, and the second pass draws the icon on top without
        // the shadow paint.
        shadowCanvas.drawBitmap(baseBitmap, shadowPadding.toFloat(), shadowPadding.toFloat(), shadowPaint)
        shadowCanvas.drawBitmap(baseBitmap, shadowPadding.toFloat(), shadowPadding.toFloat(), null)

        return BitmapDrawable(resources, shadowedBitmap)
    }

    /**
     * Fits the image into the container height, minus the top inset and the bottom inset plus
     * 132dp. For example, 1080x2400 with top 100 and bottom 50+396 gives a safe height of 1854. A
     * 4000x3000 image then scales by 0.27 to 1080x810, with top at 522+100 = 622.
     */
    private fun calculateCropTargetImageRectInEditorContainer(): RectF? {
        val sourceDrawable = binding.photoEditorView.source.drawable ?: return null
        val intrinsicWidth = sourceDrawable.intrinsicWidth.toFloat().takeIf { it > 0f } ?: return null
        val intrinsicHeight = sourceDrawable.intrinsicHeight.toFloat().takeIf { it > 0f } ?: return null
        val insets = ViewCompat.getRootWindowInsets(binding.root)?.getInsets(WindowInsetsCompat.Type.systemBars())
        val safeTop = insets?.top ?: 0
        val safeBottom = (insets?.bottom ?: 0) + resources.displayMetrics.density * 132f
        // Clamping to 1 keeps the scale finite and positive when the layout is empty or the insets
        // exceed the height.
        val containerWidth = binding.editorContainer.width.toFloat().coerceAtLeast(1f)
        val safeHeight = (
            binding.editorContainer.height.toFloat() -
                safeTop -
                safeBottom
            ).coerceAtLeast(1f)
        val scale = minOf(
            containerWidth / intrinsicWidth,
            safeHeight / intrinsicHeight
        )
        val renderedWidth = intrinsicWidth * scale
        val renderedHeight = intrinsicHeight * scale
        val left = (containerWidth - renderedWidth) / 2f
        val top = ((safeHeight - renderedHeight) / 2f) + safeTop
        return RectF(left, top, left + renderedWidth, top + renderedHeight)
    }

    private fun calculateCurrentImageLaunchRectInEditorContainer(): RectF? {
        val imageRectInCanvas = calculateDisplayedImageBoundsInPhotoEditor() ?: return null
        // Image bounds are mapped through the user zoom, which is never taken below 1, and the
        // pan, then clipped to the container.
        val scale = currentUserImageScale().coerceAtLeast(1f)
        val left = imageRectInCanvas.left * scale + canvasTranslationX
        val top = imageRectInCanvas.top * scale + canvasTranslationY
        val right = imageRectInCanvas.right * scale + canvasTranslationX
        val bottom = imageRectInCanvas.bottom * scale + canvasTranslationY

        return RectF(
            left.coerceAtLeast(0f),
            top.coerceAtLeast(0f),
            right.coerceAtMost(binding.editorContainer.width.toFloat()),
            bottom.coerceAtMost(binding.editorContainer.height.toFloat())
        )
    }

    internal fun calculateDisplayedImageBoundsInEffectOverlay(): RectF? {
        val boundsInEffectLayer = calculateDisplayedImageBoundsInPhotoEditor() ?: return null
        // An overlay inside contentLayer shares its coordinate space, so no offset is needed.
        if (binding.effectBrushOverlay.parent === binding.photoEditorView.contentLayer) {
            return boundsInEffectLayer
        }

        val sourceLocation = IntArray(2)
        val overlayLocation = IntArray(2)
        // The difference in screen positions converts source-view coordinates into overlay
        // coordinates.
        binding.photoEditorView.source.getLocationOnScreen(sourceLocation)
        binding.effectBrushOverlay.getLocationOnScreen(overlayLocation)
        val offsetBounds = RectF(boundsInEffectLayer).apply {
            offset(
                (sourceLocation[0] - overlayLocation[0]).toFloat(),
                (sourceLocation[1] - overlayLocation[1]).toFloat()
            )
        }
        return RectF(
            offsetBounds.left.coerceAtLeast(0f),
            offsetBounds.top.coerceAtLeast(0f),
            offsetBounds.right.coerceAtMost(binding.effectBrushOverlay.width.toFloat()),
            offsetBounds.bottom.coerceAtMost(binding.effectBrushOverlay.height.toFloat())
        )
    }

    /**
     * This assumes the image is fitted and centred in the source view, then clipped to the
     * contentLayer size.
     */
    private fun calculateDisplayedImageBoundsInPhotoEditor(): RectF? {
        val sourceDrawable = binding.photoEditorView.source.drawable ?: return null
        val intrinsicWidth = sourceDrawable.intrinsicWidth.toFloat().takeIf { it > 0f } ?: return null
        val intrinsicHeight = sourceDrawable.intrinsicHeight.toFloat().takeIf { it > 0f } ?: return null
        val containerWidth = binding.photoEditorView.source.width.toFloat().takeIf { it > 0f } ?: return null
        val containerHeight = binding.photoEditorView.source.height.toFloat().takeIf { it > 0f } ?: return null
        val scale = minOf(
            containerWidth / intrinsicWidth,
            containerHeight / intrinsicHeight
        )
        val renderedWidth = intrinsicWidth * scale
        val renderedHeight = intrinsicHeight * scale
        val left = (containerWidth - renderedWidth) / 2f
        val top = (containerHeight - renderedHeight) / 2f
        return RectF(
            left.coerceAtLeast(0f),
            top.coerceAtLeast(0f),
            (left + renderedWidth).coerceAtMost(binding.photoEditorView.contentLayer.width.toFloat()),
            (top + renderedHeight).coerceAtMost(binding.photoEditorView.contentLayer.height.toFloat())
        )
    }

    private fun calculateVisibleImageViewportCenterInPhotoEditor(): Pair<Float, Float>? {
        if (binding.photoEditorView.contentLayer.width <= 0 ||
            binding.photoEditorView.contentLayer.height <= 0 ||
            canvasScale == 0f
        ) {
            return null
        }

        val viewWidth = binding.editorContainer.width.toFloat()
        val viewHeight = binding.editorContainer.height.toFloat()
        // This inverts screen = local * scale + translation. For example, a width of 1000,
        // translation -200 and scale 2 give (500 + 200) / 2 = 350.
        val localX = (viewWidth / 2f - canvasTranslationX) / canvasScale
        val localY = (viewHeight / 2f - canvasTranslationY) / canvasScale
        return localX.coerceIn(0f, binding.photoEditorView.contentLayer.width.toFloat()) to
            localY.coerceIn(0f, binding.photoEditorView.contentLayer.height.toFloat())
    }

    private fun canShowSaveAsStickerForEditor(): Boolean {
        // Requires an IM host and the intent flag; a missing intent or extra yields false.
        if (resolveHostType() != HostType.IM) {
            return false
        }

        return intent?.getBooleanExtra("extra_allow_save_as_sticker", false) == true
    }

    private fun canShowShareForExportedImage(exportedUri: Uri): Boolean {
        if (resolveHostType() != HostType.IM) {
            return false
        }

        val path = exportedUri.path
        // A null or empty path yields false before any file-name checks run.
        if (path.isNullOrEmpty() || !e_2.a(path)) {
            return false
        }

        val fileName = FileNameUtils.getName(path)?.takeIf { it.isNotEmpty() } ?: return false
        return getMessengerInst().compare(fileName, "") == 7
    }
}
