package us.zoom.zmsg.imageeditor.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import us.zoom.proguard.BrushStyle
import us.zoom.proguard.CropEngine
import us.zoom.proguard.CropRequest
import us.zoom.proguard.EditSession
import us.zoom.proguard.ExportOptions
import us.zoom.proguard.ExportPipeline
import us.zoom.proguard.ImEmojiSourceFactory
import us.zoom.proguard.Logger4
import us.zoom.proguard.MarkupEngine
import us.zoom.proguard.MeetingEmojiSourceFactory
import us.zoom.proguard.SaveOptions
import us.zoom.proguard.TextStyle
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ImageEditorBinding
import us.zoom.zmsg.fragment.composebox.emoji.EmojiPanelDialog
import us.zoom.zmsg.imageeditor.model.ImageFormat
import us.zoom.zmsg.view.SimpleContextMenuDialog

abstract class ImageEditorActivity : ZMActivity() {
    private lateinit var binding: ImageEditorBinding
    private val selectedToolTint by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getColor(this, R.color.zm_image_editor_selected_tool)
    }

    private var session = EditSession()
    private lateinit var markupEngine: MarkupEngine
    private lateinit var exportPipeline: ExportPipeline
    private lateinit var cropEngine: CropEngine

    private var currentTool: ToolMode = ToolMode.NONE
    private var brushStyle = BrushStyle(-1, 18f)
    private var textStyle = TextStyle(-1, 26f)

    private var canvasScale: Float = 1f
    private var canvasTranslationX: Float = 0f
    private var canvasTranslationY: Float = 0f

    private var editingTextTarget: View? = null
    private var editingTextOriginalValue: String = ""
    private var editingTextOriginalColor: Int = Color.WHITE
    private var pendingCropRequest: CropRequest? = null
    private var cropTransitionSourceView: View? = null
    private var postExportMenuDialog: WeakReference<SimpleContextMenuDialog>? = null

    private fun cancelInlineTextEditing() {
        val target = editingTextTarget
        val originalValue = editingTextOriginalValue
        val originalColor = editingTextOriginalColor
        if (target != null) {
            // An empty original value leaves the target's content unchanged. Only its visibility
            // is restored.
            if (originalValue.isNotEmpty()) {
                markupEngine.applyTextEdit(target, originalValue, originalColor, textStyle.fontSizeSp)
            }
            target.visibility = View.VISIBLE
        }
        hideInlineTextEditor()
        closeKeyboard()
        binding.inlineTextEditor.text?.clear()
        clearInlineTextEditingState()
        setActiveTool(ToolMode.NONE)
    }

    private fun clearInlineTextEditingState() {
        editingTextTarget?.visibility = View.VISIBLE
        editingTextTarget = null
        editingTextOriginalValue = ""
        // The colour falls back to the current text colour, so the next edit starts from the
        // palette colour.
        editingTextOriginalColor = textStyle.color
    }

    private fun closeKeyboard() {
        val imm = getSystemService(InputMethodManager::class.java) ?: return
        imm.hideSoftInputFromWindow(binding.inlineTextEditor.windowToken, 0)
    }

    /**
     * Keeps the scaled content either centred or covering the container. If the scaled size fits,
     * the offset centres it. Otherwise the offset is clamped to [available - scaled, 0], so no gap
     * shows at either edge. For example, 1000 px available and 1500 px scaled allows offsets from
     * -500 to 0.
     */
    private fun constrainCanvasTransform() {
        val container = binding.photoEditorView.contentLayer
        // Nothing is changed until the container has been laid out with a non-zero size.
        val availableWidth = binding.editorContainer.width.takeIf { it > 0 }?.toFloat() ?: return
        val availableHeight = binding.editorContainer.height.takeIf { it > 0 }?.toFloat() ?: return
        val scaledWidth = container.width * canvasScale
        val scaledHeight = container.height * canvasScale

        canvasTranslationX = if (scaledWidth <= availableWidth) {
            (availableWidth - scaledWidth) / 2f
        } else {
            canvasTranslationX.coerceIn((availableWidth - scaledWidth), 0f)
        }
        canvasTranslationY = if (scaledHeight <= availableHeight) {
            (availableHeight - scaledHeight) / 2f
        } else {
            canvasTranslationY.coerceIn((availableHeight - scaledHeight), 0f)
        }
    }

    private fun copyExportedImage(exportedUri: Uri) {
        // When copying is disabled, or the export has no file path, the editor stays open.
        if (isTeamChatCopyPasteDisabledForEditor()) {
            return
        }
        val filePath = exportedUri.path.orEmpty()
        if (filePath.isEmpty()) {
            return
        }

        val engine = when (resolveHostType()) {
            HostType.IM -> ImEmojiSourceFactory.getInstance()
            HostType.MEETING -> MeetingEmojiSourceFactory.getInstance()
        }
        engine.sendImage(this, filePath, true, null)
        finish()
    }

    /**
     * Builds a snapshot of the launch area of the editor container to animate into the crop
     * screen. Returns null if the root view is not laid out yet or the bitmap cannot be created.
     */
    private fun createCropTransitionSourceView(launchRect: RectF): View? {
        // Sizes are forced to at least 1 px, because a zero-sized bitmap cannot be created.
        val viewWidth = launchRect.width().roundToInt().coerceAtLeast(1)
        val viewHeight = launchRect.height().roundToInt().coerceAtLeast(1)
        if (binding.root.width <= 0 || binding.root.height <= 0) {
            return null
        }
        val snapshotBitmap = runCatching {
            Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888).also { bitmap ->
                val canvas = Canvas(bitmap)
                // Shifts drawing so that the launch area lands at the bitmap origin.
                canvas.translate(-launchRect.left, -launchRect.top)
                binding.editorContainer.draw(canvas)
            }
        }.getOrNull() ?: return null

        // Only one snapshot overlay is kept in the container at a time.
        removeCropTransitionSourceView()

        val sourceView = AppCompatImageView(this).apply {
            setImageBitmap(snapshotBitmap)
            scaleType = ImageView.ScaleType.FIT_XY
            isClickable = false
            isFocusable = false
            alpha = 1f
            layoutParams = FrameLayout.LayoutParams(viewWidth, viewHeight).apply {
                leftMargin = launchRect.left.roundToInt()
                topMargin = launchRect.top.roundToInt()
            }
        }
        binding.editorContainer.addView(sourceView)
        cropTransitionSourceView = sourceView
        return sourceView
    }

    private fun handleCropResult(activity: ImageEditorActivity, result: ActivityResult) {
        val data = result.data
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                waitForCropOutput(data)
            }

            // Result code reported by the crop screen when cropping failed
            1024 -> {
                val cropError = cropEngine.getError(data)
                Logger4.e(
                    "ImageEditorActivity",
                    "Crop error:${cropError?.localizedMessage ?: "Unknown crop error"}"
                )
                playReturnFromCropAnimation()
                pendingCropRequest = null
            }

            else -> {
                pendingCropRequest = null
                playReturnFromCropAnimation()
            }
        }
    }

    @Throws(IOException::class)
    private fun cropPreparedSourceToDisplayedImage(file: File, displayedBounds: RectF) {
        val rawBitmap = file
            .takeIf { it.exists() }
            ?.let { BitmapFactory.decodeFile(it.absolutePath) }
            ?: return

        var croppedBitmap: Bitmap? = null
        try {
            // Clamps the displayed bounds into the bitmap and keeps at least a 1x1 region. For
            // example, bounds of (-5, 10, 2000, 900) on a 1200x800 bitmap give left 0, top 10,
            // right 1200, bottom 800.
            val cropLeft = displayedBounds.left.toInt().coerceIn(0, rawBitmap.width - 1)
            val cropTop = displayedBounds.top.toInt().coerceIn(0, rawBitmap.height - 1)
            val cropRight = displayedBounds.right.toInt().coerceIn(cropLeft + 1, rawBitmap.width)
            val cropBottom = displayedBounds.bottom.toInt().coerceIn(cropTop + 1, rawBitmap.height)
            val width = (cropRight - cropLeft).coerceAtLeast(1)
            val height = (cropBottom - cropTop).coerceAtLeast(1)

            // Bounds that cover the whole bitmap leave the file as it is, so it is not re-encoded.
            if (width == rawBitmap.width && height == rawBitmap.height && cropLeft == 0 && cropTop == 0) {
                return
            }

            croppedBitmap = Bitmap.createBitmap(rawBitmap, cropLeft, cropTop, width, height)
            val format = if (file.extension.equals("png", ignoreCase = true)) {
                Bitmap.CompressFormat.PNG
            } else {
                Bitmap.CompressFormat.JPEG
            }
            // Overwrites the source file in place. PNG is used only for a .png extension, and
            // every other extension is written as JPEG.
            file.outputStream().use { output ->
                croppedBitmap.compress(format, 96, output)
            }
        } finally {
            // Both bitmaps are recycled even when cropping or writing throws. The identity check
            // stops the same instance from being recycled twice.
            if (croppedBitmap != null && croppedBitmap !== rawBitmap && !croppedBitmap.isRecycled) {
                croppedBitmap.recycle()
            }
            if (!rawBitmap.isRecycled) {
                rawBitmap.recycle()
            }
        }
    }

    /**
     * Null bounds succeed without touching the file. Any exception during the crop is returned as
     * a failure instead of being thrown.
     */
    private fun cropPreparedSourceToDisplayedImageSafely(file: File, displayedBounds: RectF?): Result<Unit> {
        return runCatching {
            if (displayedBounds != null) {
                cropPreparedSourceToDisplayedImage(file, displayedBounds)
            }
        }
    }

    private fun currentPaletteColor(): Int {
        return when (currentTool) {
            ToolMode.TEXT -> textStyle.color
            else -> brushStyle.color
        }
    }

    private fun currentUserImageScale(): Float {
        // Never returns less than 1, so zooming out below 1 counts as the default scale.
        return if (canvasScale < 1f) 1f else canvasScale
    }

    private suspend fun decodeOverlayBitmap(localPath: String, targetMaxSizeDp: Float): Bitmap = withContext(Dispatchers.IO) {
        EmojiImageResolver.decodeOverlayBitmap(this@ImageEditorActivity, localPath, targetMaxSizeDp)
    }

    private fun dismissEmojiPanelIfShowing() {
        (supportFragmentManager.findFragmentByTag("emojiPanelDialog") as? EmojiPanelDialog)
            ?.dismissAllowingStateLoss()
    }

    private fun dismissPostExportMenuDialog() {
        postExportMenuDialog?.get()?.dismiss()
        postExportMenuDialog = null
    }

    /**
     * Rounds to the nearest pixel. For example, 16 at density 2.5 gives 40.
     */
    private fun dpToPx(value: Int): Int = (value * resources.displayMetrics.density).roundToInt()

    /**
     * The elevations are in dp. The top bar container sits highest, then the top bar, then the
     * bottom panel, so the chrome stays above the canvas and keeps receiving touches.
     */
    private fun ensureChromeInteractionPriority() {
        ViewCompat.setZ(binding.topBarContainer, resources.displayMetrics.density * 34f)
        ViewCompat.setZ(binding.topBar, resources.displayMetrics.density * 32f)
        ViewCompat.setZ(binding.bottomPanel, resources.displayMetrics.density * 28f)
        binding.topBarContainer.bringToFront()
        binding.topBar.bringToFront()
        binding.bottomPanel.bringToFront()
    }

    private fun ensureImageLoaded(block: () -> Unit) {
        // With neither a URI nor a path, the editor closes instead of running the block.
        if (session.originalImageUri == null && session.originalImagePath == null) {
            Logger4.e("ImageEditorActivity", "Cannot edit the image because image not exist")
            finish()
            return
        }
        block()
    }

    private fun exportImage(exportOptions: ExportOptions) {
        ensureImageLoaded {
            val sourcePath = exportPipeline.prepare(this, exportOptions).path.orEmpty()
            // An empty prepared path stops the export before the progress indicator is shown.
            if (sourcePath.isEmpty()) {
                return@ensureImageLoaded
            }
            binding.progress.visibility = View.VISIBLE
            val saveOptions = SaveOptions.Builder()
                .setClearViewsEnabled(false)
                .setTransparencyEnabled(exportOptions.format == ImageFormat.PNG)
                .setCompressFormat(
                    if (exportOptions.format == ImageFormat.PNG) {
                        Bitmap.CompressFormat.PNG
                    } else {
                        Bitmap.CompressFormat.JPEG
                    }
                )
                .setCompressQuality(exportOptions.quality)
                .build()
            markupEngine.saveImage(sourcePath, saveOptions, ExportCallback(this))
        }
    }

    private fun finishWithReplacementResult(file: File) {
        // A missing or empty file sets no result and leaves the activity open.
        if (file.exists() && file.length() > 0L) {
            setResult(Activity.RESULT_OK, Intent().putExtra("extra_result_image_path", file.absolutePath))
            finish()
        }
    }

    private companion object {
        @JvmStatic
        fun getReplacementImagePath(intent: Intent?): String? {
            return intent?.getStringExtra("extra_result_image_path")
        }
    }

}
