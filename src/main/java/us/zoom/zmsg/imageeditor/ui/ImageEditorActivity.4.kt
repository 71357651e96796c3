package us.zoom.zmsg.imageeditor.ui

import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.lifecycle.lifecycleScope
import compat.IntentExtrasCompat
import java.io.File
import kotlin.math.hypot
import kotlinx.coroutines.launch
import us.zoom.proguard.EditSession
import us.zoom.proguard.FeatureUtils
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.MarkupEngine
import us.zoom.proguard.StickerEvent
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.databinding.ImageEditorBinding
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.view.GiphyPreviewView

abstract class ImageEditorActivity : ZMActivity() {

    companion object {
        private const val TAG = "ImageEditorActivity"

        private const val EMOJI_IMAGE_TARGET_MAX_SIZE_DP = 160f
        private const val STICKER_IMAGE_TARGET_MAX_SIZE_DP = 112f
    }

    internal lateinit var binding: ImageEditorBinding
    private lateinit var markupEngine: MarkupEngine
    internal var session: EditSession = EditSession()
    private var currentTool: ToolMode = ToolMode.NONE

    private var imageLoadRequestId = 0

    private val undoHistory = ArrayDeque<HistoryOperation>()
    private val redoHistory = ArrayDeque<HistoryOperation>()
    private var isProcessingHistory = false

    private var suppressInlineTextFocusLoss: Boolean = false
    private var imageScaleGestureDetector: ScaleGestureDetector? = null
    private var imageTouchLastX = 0f
    private var imageTouchLastY = 0f
    private var imageTouchDragging = false
    private var imageGestureTouchSlop = 0f
    private var imageGestureTapCandidate = false
    private var effectOverlayDelegatingCanvasGesture = false
    private var canvasTranslationX = 0f
    private var canvasTranslationY = 0f

    /**
     * Feeds the scale detector and pans the canvas with a single finger once the image is zoomed in.
     * Always consumes the event.
     */
    private fun handleCanvasTransformTouch(
        view: View,
        event: MotionEvent,
        touchSlop: Float,
        allowTap: Boolean,
        allowPan: Boolean
    ): Boolean {
        // The scale detector sees every event first, including those passed on by the overlay, so
        // a pinch is tracked even when panning is off.
        imageScaleGestureDetector?.onTouchEvent(event)

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                imageTouchLastX = event.x
                imageTouchLastY = event.y
                imageTouchDragging = false
                imageGestureTapCandidate = allowTap
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                imageGestureTapCandidate = false
            }

            MotionEvent.ACTION_POINTER_UP -> {
                // When the pointer at index 0 lifts, the finger left behind is at index 1.
                // Re-basing on it keeps the next pan delta from jumping by the distance between
                // the two fingers.
                val remainingIndex = if (event.actionIndex == 0) 1 else 0
                if (remainingIndex < event.pointerCount) {
                    imageTouchLastX = event.getX(remainingIndex)
                    imageTouchLastY = event.getY(remainingIndex)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // Panning is one-finger only and pauses while a pinch is in progress, so pinch
                // movement is never counted as a drag.
                if (allowPan && event.pointerCount == 1 && imageScaleGestureDetector?.isInProgress != true) {
                    val deltaX = event.x - imageTouchLastX
                    val deltaY = event.y - imageTouchLastY

                    // Until the finger moves past the slop distance the touch can still be a tap.
                    // For example, a slop of 8 and a move of (6, 6) gives about 8.49, which starts
                    // a drag.
                    if (!imageTouchDragging && hypot(deltaX, deltaY) > touchSlop) {
                        imageTouchDragging = true
                        imageGestureTapCandidate = false
                    }

                    // At scale 1 or below nothing is panned; the drag only cancels the tap.
                    if (imageTouchDragging && currentUserImageScale() > 1f) {
                        canvasTranslationX += deltaX
                        canvasTranslationY += deltaY
                        constrainCanvasTransform()
                        applyCanvasTransform()
                    }
                }

                // The last position is updated only for single-finger moves, so a pan that resumes
                // after a pinch starts from the remaining finger.
                if (event.pointerCount == 1) {
                    imageTouchLastX = event.x
                    imageTouchLastY = event.y
                }
            }

            MotionEvent.ACTION_UP -> {
                imageTouchDragging = false
                imageGestureTapCandidate = false
            }

            MotionEvent.ACTION_CANCEL -> {
                imageTouchDragging = false
                imageGestureTapCandidate = false
            }
        }

        return true
    }

    private fun handleEffectOverlayCanvasGesture(event: MotionEvent): Boolean {
        // Delegation applies only to the brush and mosaic tools. It begins once a second finger
        // lands and then lasts until the gesture ends, even after the pointer count falls back to
        // one.
        val shouldDelegate =
            (currentTool == ToolMode.BRUSH || currentTool == ToolMode.MOSAIC) &&
                (effectOverlayDelegatingCanvasGesture || event.pointerCount >= 2 || event.actionMasked == MotionEvent.ACTION_POINTER_DOWN)

        if (!shouldDelegate) {
            return false
        }
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            // An up or cancel that was never delegated is left to the overlay so it can finish its
            // own stroke.
            if (!effectOverlayDelegatingCanvasGesture) {
                return false
            }
        } else if (event.actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
            // The partial stroke drawn by the first finger is dropped once the touch turns into a
            // pinch.
            binding.effectBrushOverlay.cancelActiveStroke()
            effectOverlayDelegatingCanvasGesture = true
            imageGestureTapCandidate = false
            imageTouchDragging = false
        }

        val canvasEvent = obtainCanvasGestureEventFromOverlay(event)
        val handled = try {
            handleCanvasTransformTouch(
                view = binding.photoEditorView,
                event = canvasEvent,
                touchSlop = imageGestureTouchSlop,
                allowTap = false,
                allowPan = false
            )
        } finally {
            // The converted event is a new MotionEvent owned here, so it is recycled even if
            // handling throws.
            canvasEvent.recycle()
        }
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            effectOverlayDelegatingCanvasGesture = false
            imageTouchDragging = false
            imageGestureTapCandidate = false
        }
        return handled
    }

    private fun isTeamChatCopyPasteDisabledForEditor(): Boolean {
        return resolveHostType() == HostType.IM && FeatureUtils.isCopyPasteDisabled(MessengerModule.getInstance())
    }

    private fun isEnhancedEmojiPanelEnabledForEditor(): Boolean {
        return intent?.getBooleanExtra("extra_allow_enhanced_emoji_panel", false) == true
    }

    private fun isStickerSupportedForEditor(): Boolean {
        return resolveHostType() == HostType.IM
    }

    private fun isUsableFileUri(uri: Uri): Boolean {
        val path = uri.path ?: return false
        val file = File(path)
        return file.exists() && file.length() > 0L
    }

    private fun handleEmojiPanelGiphySelection(item: GiphyPreviewView.GiphyPreviewItem) {
        val localPath = resolveGiphyLocalPath(item) ?: return
        insertImageOverlayFromLocalPath(localPath, EMOJI_IMAGE_TARGET_MAX_SIZE_DP)
    }

    private fun handleEmojiPanelStickerSelection(stickerEvent: StickerEvent) {
        if (stickerEvent.type != 3) return
        val localPath = resolveStickerLocalPath(stickerEvent) ?: return
        insertImageOverlayFromLocalPath(localPath, STICKER_IMAGE_TARGET_MAX_SIZE_DP)
    }

    private fun insertImageOverlayFromLocalPath(localPath: String, targetMaxSizeDp: Float) {
        // The request id at launch time is compared after decoding; a newer image load makes this
        // overlay stale.
        val sessionVersion = imageLoadRequestId
        lifecycleScope.launch {
            val bitmap = decodeOverlayBitmap(localPath, targetMaxSizeDp) ?: return@launch
            // Drop the overlay if another image was loaded while decoding.
            if (imageLoadRequestId != sessionVersion) return@launch
            markupEngine.addImageOverlay(bitmap, localPath, targetMaxSizeDp)
            refreshUndoRedoState()
        }
    }

    private fun handleIncomingImage(incomingIntent: Intent?) {
        val enhancedEmojiPanelEnabled = isEnhancedEmojiPanelEnabledForEditor()
        binding.toolEmoji.visibility = if (enhancedEmojiPanelEnabled) View.VISIBLE else View.GONE
        scheduleToolbarIconGapUpdate()
        if (!enhancedEmojiPanelEnabled && currentTool == ToolMode.EMOJI) {
            setActiveTool(ToolMode.NONE, animatePanel = false)
        }
        // The source is chosen in this order: the explicit extra, then EXTRA_STREAM for
        // ACTION_SEND, then the intent data.
        val uri = when {
            incomingIntent == null -> null
            IntentExtrasCompat.getParcelableExtra(incomingIntent, "extra_image_uri") != null ->
                IntentExtrasCompat.getParcelableExtra(incomingIntent, "extra_image_uri") as Uri?
            incomingIntent.action == Intent.ACTION_SEND ->
                IntentExtrasCompat.getParcelableExtra(incomingIntent, Intent.EXTRA_STREAM) as Uri?
            else ->
                incomingIntent.data
        }

        // With no image to edit, the editor closes.
        if (uri == null) {
            finish()
            return
        }

        // Redelivering the image already being edited, or the one it produced, keeps the current
        // session instead of resetting edits.
        if (uri == session.baseImageUri || uri == session.generatedImageUri) {
            return
        }

        loadImageForEditing(uri)
    }

    private fun loadImageForEditing(uri: Uri) {
        // A fresh session drops all state tied to the previous image.
        session = EditSession(uri, null, null)
        bindImage(uri)
    }

    private fun handleUndo() {
        ensureImageLoaded {
            submitInlineTextIfNeeded()
            // Pending inline text is submitted before the history is read, so the removed
            // operation reflects the latest edit.
            val operation = undoHistory.removeLastOrNull()
            val success =
                if (operation != null) {
                    isProcessingHistory = true
                    val result =
                        when (operation) {
                            // Each operation tries its own layer first and falls back to the other
                            // layer, so a history entry still works when its layer has nothing
                            // left.
                            HistoryOperation.MARKUP -> {
                                if (markupEngine.canUndo()) {
                                    markupEngine.undo()
                                } else if (binding.effectBrushOverlay.canUndo()) {
                                    binding.effectBrushOverlay.undo()
                                } else {
                                    false
                                }
                            }

                            HistoryOperation.EFFECT -> {
                                if (binding.effectBrushOverlay.canUndo()) {
                                    binding.effectBrushOverlay.undo()
                                } else if (markupEngine.canUndo()) {
                                    markupEngine.undo()
                                } else {
                                    false
                                }
                            }
                        }
                    isProcessingHistory = false
                    // On success the entry moves to redo; on failure it is put back, so the stacks
                    // stay in step with what was actually applied.
                    if (result) {
                        redoHistory.addLast(operation)
                    } else {
                        undoHistory.addLast(operation)
                    }
                    result
                } else {
                    // With no recorded history the overlay is tried before the markup engine.
                    if (binding.effectBrushOverlay.canUndo()) {
                        binding.effectBrushOverlay.undo()
                    } else {
                        markupEngine.undo()
                    }
                }
            if (!success) {
                Logger.w(TAG, "Undo failed")
            }
            refreshUndoRedoState()
        }
    }

    private fun handleRedo() {
        ensureImageLoaded {
            submitInlineTextIfNeeded()
            val operation = redoHistory.removeLastOrNull()
            val success =
                if (operation != null) {
                    isProcessingHistory = true
                    val result =
                        when (operation) {
                            HistoryOperation.MARKUP -> {
                                if (markupEngine.canRedo()) {
                                    markupEngine.redo()
                                } else if (binding.effectBrushOverlay.canRedo()) {
                                    binding.effectBrushOverlay.redo()
                                } else {
                                    false
                                }
                            }

                            HistoryOperation.EFFECT -> {
                                if (binding.effectBrushOverlay.canRedo()) {
                                    binding.effectBrushOverlay.redo()
                                } else if (markupEngine.canRedo()) {
                                    markupEngine.redo()
                                } else {
                                    false
                                }
                            }
                        }
                    isProcessingHistory = false
                    if (result) {
                        undoHistory.addLast(operation)
                    } else {
                        redoHistory.addLast(operation)
                    }
                    result
                } else {
                    if (binding.effectBrushOverlay.canRedo()) {
                        binding.effectBrushOverlay.redo()
                    } else {
                        markupEngine.redo()
                    }
                }
            if (!success) {
                Logger.w(TAG, "Redo failed")
            }
            refreshUndoRedoState()
        }
    }

    private fun hideInlineTextEditor() {
        // clearFocus below can fire a focus-loss callback synchronously. The flag stays raised
        // until the next frame so that callback is ignored.
        suppressInlineTextFocusLoss = true
        binding.inlineTextEditor.animate().cancel()
        // The transform is reset so the next show animates from a neutral state.
        binding.inlineTextEditor.alpha = 0f
        binding.inlineTextEditor.translationY = 0f
        binding.inlineTextEditor.translationX = 0f
        binding.inlineTextEditor.scaleX = 1f
        binding.inlineTextEditor.scaleY = 1f
        binding.inlineTextEditor.clearFocus()
        binding.inlineTextEditor.visibility = View.GONE
        binding.inlineTextEditor.post {
            suppressInlineTextFocusLoss = false
        }
    }
}
