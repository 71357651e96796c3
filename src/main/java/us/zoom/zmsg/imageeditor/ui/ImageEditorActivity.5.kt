package us.zoom.zmsg.imageeditor.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.activity.result.ActivityResultLauncher
import java.io.File
import kotlin.math.roundToInt
import us.zoom.proguard.EditSession
import us.zoom.proguard.ExportOptions
import us.zoom.proguard.ExportPipeline
import us.zoom.proguard.ImageSaver
import us.zoom.proguard.Logger4
import us.zoom.proguard.MarkupEngine
import us.zoom.proguard.SaveOptions
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.databinding.ImageEditorBinding
import us.zoom.zmsg.imageeditor.model.ImageFormat

abstract class ImageEditorActivity : ZMActivity() {
    private lateinit var binding: ImageEditorBinding
    private val mainHandler = Handler(Looper.getMainLooper())
    private val motionInterpolator = DecelerateInterpolator(1.4f)

    private lateinit var exportPipeline: ExportPipeline
    private lateinit var markupEngine: MarkupEngine
    private lateinit var cropLauncher: ActivityResultLauncher<Intent>
    private var currentTool: ToolMode = ToolMode.NONE
    // Canvas zoom and pan, used to map overlay gestures onto the canvas.
    private var canvasScale: Float = 1f
    private var canvasTranslationX: Float = 0f
    private var canvasTranslationY: Float = 0f
    private var cropLaunchInProgress: Boolean = false
    private var editingTextTarget: View? = null
    private var session = EditSession()

    // Copies the overlay event with every pointer moved into the canvas's scaled and translated space.
    private fun obtainCanvasGestureEventFromOverlay(event: MotionEvent): MotionEvent {
        val pointerCount = event.pointerCount
        val properties = Array(pointerCount) { MotionEvent.PointerProperties() }
        val coords = Array(pointerCount) { MotionEvent.PointerCoords() }
        for (index in 0 until pointerCount) {
            event.getPointerProperties(index, properties[index])
            event.getPointerCoords(index, coords[index])
            val pointerCoords = coords[index]
            // Overlay points are scaled and then shifted. With scale 2 and translation (10, 0), an
            // overlay x of 5 becomes 20.
            pointerCoords.x = pointerCoords.x * canvasScale + canvasTranslationX
            pointerCoords.y = pointerCoords.y * canvasScale + canvasTranslationY
        }
        return MotionEvent.obtain(
            event.downTime,
            event.eventTime,
            event.action,
            pointerCount,
            properties,
            coords,
            event.metaState,
            event.buttonState,
            event.xPrecision,
            event.yPrecision,
            event.deviceId,
            event.edgeFlags,
            event.source,
            event.flags
        )
    }

    private fun onCreateShareResult(activity: ImageEditorActivity, requestKey: String, bundle: Bundle) {
        // Finishes only when the success flag is present and true. A missing key counts as false.
        if (bundle.getBoolean("result_arg_image_editor_share_success", false)) {
            activity.finish()
        }
    }

    private fun onCreateStabilizeDropZone(activity: ImageEditorActivity) {
        activity.stabilizeDeleteDropZoneSize()
    }

    private fun onCreateLambda2Viewport(activity: ImageEditorActivity): Pair<Float, Float> {
        return activity.calculateVisibleImageViewportCenterInPhotoEditor()
    }

    private fun onCreateLambda2Bounds(activity: ImageEditorActivity): RectF {
        return activity.calculateDisplayedImageBoundsInPhotoEditor()
    }

    private fun onCreateLambda2Scale(activity: ImageEditorActivity): Float {
        return activity.currentUserImageScale()
    }

    /**
     * These callbacks may arrive off the main thread, so UI work is posted with runOnUiThread.
     */
    private fun onCreateEffectsCommitted(activity: ImageEditorActivity) {
        activity.runOnUiThread {
            activity.refreshCommittedEffectsPreview()
            activity.refreshUndoRedoState()
        }
    }

    private fun onCreateEffectRecorded(activity: ImageEditorActivity) {
        activity.runOnUiThread {
            activity.recordHistory(HistoryOperation.EFFECT)
        }
    }

    private fun onCreateDrawingInteraction(activity: ImageEditorActivity, interacting: Boolean) {
        activity.runOnUiThread {
            val currentTool = activity.currentTool
            // Only drawing tools hide the editor chrome while the user interacts.
            if (currentTool != ToolMode.BRUSH && currentTool != ToolMode.MOSAIC) {
                return@runOnUiThread
            }
            activity.setChromeSuppressedForInteraction(interacting, false)
        }
    }

    private fun onCreateEditorLayoutChange(
        activity: ImageEditorActivity,
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Before any image exists, only the overlay bounds are synced, and the canvas transform is
        // left alone.
        if (activity.session.baseImage() == null && activity.session.editedImage() == null) {
            activity.syncEffectOverlayBounds()
            return
        }
        activity.constrainCanvasTransform()
        activity.applyCanvasTransform()
    }

    private fun onCreateSyncEffectOverlay(activity: ImageEditorActivity) {
        activity.syncEffectOverlayBounds()
    }

    private fun onCreateToolbarLayoutChange(
        activity: ImageEditorActivity,
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        activity.scheduleToolbarIconGapUpdate()
    }

    private fun orderedPaletteSwatches(): List<View> {
        return listOf<View>(
            binding.colorWhite,
            binding.colorBlack,
            binding.colorRed,
            binding.colorOrange,
            binding.colorYellow,
            binding.colorGreen,
            binding.colorBlue
        )
    }

    private fun playLaunchToCropAnimation(intent: Intent) {
        if (cropLaunchInProgress) {
            return
        }

        val sourceRect = calculateCurrentImageLaunchRectInEditorContainer()
        val targetRect = calculateCropTargetImageRectInEditorContainer()
        val transitionView = if (sourceRect != null) createCropTransitionSourceView(sourceRect) else null
        // If either rect or the transition view is missing, the crop screen opens at once with no
        // transition. The view is built only when sourceRect exists.
        if (sourceRect == null || targetRect == null || transitionView == null) {
            cropLauncher.launch(intent)
            suppressCropEnterAnimation()
            return
        }

        // Set before the animation starts so that repeated calls return early at the guard above.
        // The end action clears it just before the crop launch.
        cropLaunchInProgress = true
        // A top-left pivot makes scaling grow from the same corner the translation moves, so the
        // view lands exactly on targetRect.
        transitionView.pivotX = 0f
        transitionView.pivotY = 0f

        // Ratio of target to source size, floored at 0.01 so a collapsed target cannot scale the
        // view to nothing. A 400 px source and a 200 px target give 0.5.
        val scaleX = (targetRect.width() / sourceRect.width()).coerceAtLeast(0.01f)
        val scaleY = (targetRect.height() / sourceRect.height()).coerceAtLeast(0.01f)

        transitionView.animate()
            .translationX(targetRect.left - sourceRect.left)
            .translationY(targetRect.top - sourceRect.top)
            .scaleX(scaleX)
            .scaleY(scaleY)
            .setDuration(220L)
            .setInterpolator(motionInterpolator)
            .withStartAction {
                binding.topBarContainer.animate()
                    .alpha(0f)
                    .setDuration(150L)
                    .setInterpolator(motionInterpolator)
                    .start()
                binding.bottomPanel.animate()
                    .alpha(0f)
                    .setDuration(150L)
                    .setInterpolator(motionInterpolator)
                    .start()
            }
            .withEndAction {
                cropLaunchInProgress = false
                cropLauncher.launch(intent)
                suppressCropEnterAnimation()
                // The source view stays on screen for 120 ms after the launch instead of being
                // removed in the same frame.
                mainHandler.postDelayed({
                    removeCropTransitionSourceView()
                }, 120L)
            }
            .start()
    }

    private fun playReturnFromCropAnimation() {
        // Clears any transition view and flag left over from the launch before the chrome animates
        // back in.
        removeCropTransitionSourceView()
        cropLaunchInProgress = false
        restoreEditorChrome()

        // The offsets follow screen density. At density 3 the top bar starts 30 px higher and the
        // container 24 px lower. A 500 px bottom panel starts 60 px lower.
        val density = resources.displayMetrics.density
        val fromTopOffset = -(density * 10f)
        val fromBottomOffset = binding.bottomPanel.height * 0.12f
        val fromContainerOffset = density * 8f
        val fromScale = 0.982f

        binding.topBar.alpha = 0.72f
        binding.topBar.translationY = fromTopOffset
        binding.bottomPanel.alpha = 0.68f
        binding.bottomPanel.translationY = fromBottomOffset
        binding.editorContainer.scaleX = fromScale
        binding.editorContainer.scaleY = fromScale
        binding.editorContainer.translationY = fromContainerOffset
        binding.editorContainer.alpha = 0.94f

        binding.topBar.animate()
            .alpha(1f)
            .translationY(0f)
            .setDuration(180L)
            .setInterpolator(motionInterpolator)
            .start()
        binding.bottomPanel.animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(180L)
            .setInterpolator(motionInterpolator)
            .start()
        binding.editorContainer.animate()
            .scaleX(1f)
            .scaleY(1f)
            .translationY(0f)
            .alpha(1f)
            .setDuration(200L)
            .setInterpolator(motionInterpolator)
            .start()
    }

    private fun positionInlineTextEditor() {
        val target = editingTextTarget
        if (target == null) {
            binding.inlineTextEditor.translationX = 0f
            binding.inlineTextEditor.translationY = 0f
            return
        }

        // Positions read before layout would be zero, so this re-posts itself until both views are
        // laid out.
        if (!binding.editorContainer.isLaidOut || !target.isLaidOut) {
            binding.inlineTextEditor.post { positionInlineTextEditor() }
            return
        }

        val containerLeft = IntArray(2)
        val targetLeft = IntArray(2)
        binding.editorContainer.getLocationOnScreen(containerLeft)
        target.getLocationOnScreen(targetLeft)

        // The editor is shifted by the target's centre minus the container's centre. A target
        // centred at (300, 200) in a 600x800 container gives (0, -200).
        val targetCenterX = (targetLeft[0] - containerLeft[0]) + (target.width / 2f)
        val targetCenterY = (targetLeft[1] - containerLeft[1]) + (target.height / 2f)
        val containerCenterX = binding.editorContainer.width / 2f
        val containerCenterY = binding.editorContainer.height / 2f

        binding.inlineTextEditor.translationX = targetCenterX - containerCenterX
        binding.inlineTextEditor.translationY = targetCenterY - containerCenterY
    }

    private fun prepareCropLaunchTransitionSnapshot(): ImageEditorCropActivity.CropLaunchTransitionSnapshot? {
        val launchRect = calculateCurrentImageLaunchRectInEditorContainer() ?: return null
        // Bitmap.createBitmap rejects zero sizes, so each side is at least 1 px.
        val width = launchRect.width().roundToInt().coerceAtLeast(1)
        val height = launchRect.height().roundToInt().coerceAtLeast(1)
        if (binding.editorContainer.width <= 0 || binding.editorContainer.height <= 0) {
            return null
        }

        // Any throwable, including running out of memory while allocating, yields a null snapshot
        // instead of a crash.
        return runCatching {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Shifts drawing so the launch rect's top-left corner lands at the bitmap origin. Only
            // that region is captured.
            canvas.translate(-launchRect.left, -launchRect.top)
            binding.editorContainer.draw(canvas)
            bitmap
        }.getOrNull()?.let { bitmap ->
            ImageEditorCropActivity.CropLaunchTransitionSnapshot(
                bitmap = bitmap,
                imageRectInContainer = RectF(launchRect)
            )
        }
    }

    private fun prepareCropSourceAndLaunch() {
        // Commits pending inline text first so it is included in the saved crop source.
        submitInlineTextIfNeeded()
        val tempOutput = exportPipeline.createTempOutput(this)
        val tempPath = tempOutput.path
        // Without a temp path nothing is saved, and the progress indicator is never shown.
        if (tempPath.isNullOrEmpty()) {
            return
        }
        binding.progress.visibility = View.VISIBLE
        // Writes a JPEG at quality 96 without metadata and without adding it to the gallery. The
        // file is only the source for cropping.
        markupEngine.saveImage(
            tempPath,
            SaveOptions.Builder()
                .setSaveToGallery(false)
                .setKeepMetadata(false)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .setQuality(96)
                .build(),
            object : ImageSaver.ImageExportCallback {
                override fun onSuccess(imagePath: String) {
                    runOnUiThread {
                        val cropSourceFile = File(imagePath)
                        // Bounds are read on the UI thread. The crop itself runs on a worker
                        // thread, and its result returns to the UI thread.
                        val displayedBounds = calculateDisplayedImageBoundsInEffectOverlay()
                        Thread {
                            val cropSourceResult = cropPreparedSourceToDisplayedImageSafely(
                                cropSourceFile,
                                displayedBounds
                            )
                            runOnUiThread {
                                // Progress is hidden on success and failure alike. A failure is
                                // only logged, and crop does not start.
                                binding.progress.visibility = View.GONE
                                cropSourceResult.onSuccess {
                                    val cropUri = Uri.fromFile(cropSourceFile)
                                    startCrop(cropUri)
                                }.onFailure { error ->
                                    Logger4.error(
                                        "ImageEditorActivity",
                                        "Crop failed:" + (error.localizedMessage ?: "Unable to prepare crop source.")
                                    )
                                }
                            }
                        }.start()
                    }
                }

                override fun onFailure(exception: Exception) {
                    runOnUiThread {
                        binding.progress.visibility = View.GONE
                        Logger4.error(
                            "ImageEditorActivity",
                            "Crop failed:" + (exception.localizedMessage ?: "Unable to prepare crop source.")
                        )
                    }
                }
            }
        )
    }

    private fun previewCurrentExport() {
        exportImage(
            ExportOptions(ImageFormat.JPEG, 90)
        )
    }

    private fun pulseTopActionButton(button: View) {
        // Cancels any running pulse so repeated taps restart from the current scale rather than
        // stacking animations.
        button.animate().cancel()
        button.animate()
            .scaleX(0.9f)
            .scaleY(0.9f)
            .setDuration(70L)
            .withEndAction {
                button.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(110L)
                    .setInterpolator(motionInterpolator)
                    .start()
            }
            .start()
    }

}
