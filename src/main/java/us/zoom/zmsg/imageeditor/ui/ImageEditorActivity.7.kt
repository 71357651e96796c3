package us.zoom.zmsg.imageeditor.ui

import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.ViewConfiguration
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.proguard.BrushStyle
import us.zoom.proguard.ContextChecks
import us.zoom.proguard.FileNameUtils
import us.zoom.proguard.TextStyle2
import us.zoom.proguard.ToastUtils
import us.zoom.proguard.MosaicStyle
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ImageEditorBinding
import us.zoom.zmsg.imageeditor.model.MosaicStrength

abstract class ImageEditorActivity : ZMActivity() {

    private lateinit var binding: ImageEditorBinding

    companion object ImageEditorCompanion {
        private lateinit var paletteUiConfig: PaletteUiConfig
    }

    private var currentTool: ToolMode = ToolMode.NONE
    private var effectOverlayDelegatingCanvasGesture: Boolean = false
    private var chromeSuppressedByInteraction: Boolean = false
    private var deleteTargetVisibleForInteraction: Boolean = false
    private var deleteTargetArmedForInteraction: Boolean = false
    private var imageScaleGestureDetector: ScaleGestureDetector? = null
    private var imageGestureTapCandidate: Boolean = false
    private var imageTouchDragging: Boolean = false
    private var imageGestureTouchSlop: Float = 0f
    private var wasImeVisible: Boolean = false

    private var brushStyle = BrushStyle(Color.WHITE, 18f)
    private var textStyle = TextStyle2(Color.WHITE, 26f)
    private var mosaicStyle = MosaicStyle(34f, MosaicStrength.MEDIUM, false)

    private val selectedToolTint: Int by lazy { ContextCompat.getColor(this, R.color.fill_fill_primary) }

    /**
     * Nothing is written when team chat copy-paste is disabled for the editor. A missing path or a
     * missing source file also returns silently, with no toast and the activity left open.
     */
    private fun saveExportedImage(exportedUri: Uri) {
        if (isTeamChatCopyPasteDisabledForEditor()) {
            return
        }
        val sourceFile = exportedUri.path?.let(::File) ?: return
        if (!sourceFile.exists()) {
            return
        }
        // The copy runs off the main thread. Only the toast and finish() go back to the UI thread,
        // through runOnUiThread.
        Thread {
            // Android Q and later go through MediaStore; older versions copy into a public directory.
            val saved =
                if (ZmOsUtils.isAtLeastQ()) {
                    ZmMimeTypeUtils
                        .createMediaStoreUri(this, sourceFile)
                        ?.let { mediaUri ->
                            FileNameUtils.copyToMediaStore(this, sourceFile, mediaUri)
                        } == true
                } else {
                    val publicDir = ContextChecks.publicPicturesDir()
                    if (publicDir == null) {
                        false
                    } else {
                        val destinationFile = File(publicDir, sourceFile.name)
                        // A non-empty file with the same name in the public directory counts as
                        // saved, and the copy is skipped. An existing empty file is overwritten.
                        if (destinationFile.exists() && destinationFile.length() > 0L) {
                            true
                        } else {
                            try {
                                // A copy that transfers zero bytes counts as a failure. Only a
                                // non-empty copy is handed to the media scanner so it shows up in
                                // galleries.
                                FileInputStream(sourceFile).use { input ->
                                    FileOutputStream(destinationFile).use { output ->
                                        output.channel.transferFrom(input.channel, 0, input.channel.size())
                                            .let { bytesCopied ->
                                                if (bytesCopied > 0L) {
                                                    MediaScannerConnection.scanFile(
                                                        this,
                                                        arrayOf(destinationFile.absolutePath),
                                                        null,
                                                        null,
                                                    )
                                                    true
                                                } else {
                                                    false
                                                }
                                            }
                                    }
                                }
                            } catch (e: Exception) {
                                // Any I/O or security exception is reported through the failure
                                // toast rather than thrown.
                                false
                            }
                        }
                    }
                }
            runOnUiThread {
                ToastUtils.show(
                    if (saved) {
                        R.string.zm_mm_msg_saved_to_album
                    } else {
                        R.string.zm_mm_msg_saved_to_album_failed_102727
                    },
                    Toast.LENGTH_SHORT,
                )
                // The editor closes only after a successful save. On failure it stays open so the
                // user can try again.
                if (saved) {
                    finish()
                }
            }
        }.start()
    }

    private fun scheduleToolbarIconGapUpdate() {
        binding.toolBar.post { updateToolbarIconGap() }
    }

    private fun setActiveTool(toolMode: ToolMode, animatePanel: Boolean = true) {
        // Pending inline text is committed before leaving the text tool. Switching to TEXT again
        // keeps the draft.
        if (toolMode != ToolMode.TEXT) {
            submitInlineTextIfNeeded()
        }
        if (toolMode != ToolMode.EMOJI) {
            dismissEmojiPanelIfShowing()
        }
        // Every tool switch clears interaction chrome suppression and the delete target, so state
        // left by an unfinished drag cannot persist.
        setChromeSuppressedForInteraction(suppressed = false, showDeleteTarget = false)
        currentTool = toolMode
        effectOverlayDelegatingCanvasGesture = false
        // The overlay is reset to NONE with committed strokes shown. Each branch then sets only
        // the mode its tool needs.
        binding.effectBrushOverlay.setMode(EffectBrushOverlayView.Mode.NONE)
        binding.effectBrushOverlay.setShowCommittedStrokes(true)
        when (toolMode) {
            ToolMode.NONE -> {
                closeKeyboard()
                hideInlineTextEditor()
                showOptionPanel(null, animatePanel)
            }
            ToolMode.BRUSH -> {
                closeKeyboard()
                hideInlineTextEditor()
                binding.effectBrushOverlay.setBrushColor(brushStyle.color)
                binding.effectBrushOverlay.setMode(EffectBrushOverlayView.Mode.BRUSH)
                syncViewportAwareBrushMetrics()
                showOptionPanel(binding.colorPalettePanel, animatePanel)
            }
            ToolMode.TEXT -> {
                binding.effectBrushOverlay.setMode(EffectBrushOverlayView.Mode.NONE)
                showOptionPanel(binding.colorPalettePanel, animatePanel)
                showInlineTextEditor()
            }
            ToolMode.EMOJI -> {
                closeKeyboard()
                hideInlineTextEditor()
                showOptionPanel(null, animatePanel)
            }
            ToolMode.MOSAIC -> {
                closeKeyboard()
                hideInlineTextEditor()
                // Mosaic starts disabled on every entry to the tool. The strength is kept.
                mosaicStyle = mosaicStyle.copy(enabled = false)
                binding.effectBrushOverlay.setMosaicIntensity(mosaicStyle.strength.toOverlayIntensity())
                binding.effectBrushOverlay.setMode(EffectBrushOverlayView.Mode.MOSAIC_PLUS)
                syncViewportAwareBrushMetrics()
                refreshEffectOverlayForActiveImage()
                showOptionPanel(binding.mosaicOptionsRow, animatePanel)
            }
        }
        updateToolSelectionUi()
        updateColorPalette()
        refreshUndoRedoState()
        // If the root has no insets yet, the IME is treated as hidden with a bottom of 0.
        val imeVisible =
            ViewCompat.getRootWindowInsets(binding.root)?.isVisible(WindowInsetsCompat.Type.ime()) == true
        val imeBottom =
            ViewCompat.getRootWindowInsets(binding.root)?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
        updateTopBarForTextInput(imeVisible)
        updateBottomBarForTextInput(imeVisible, imeBottom)
    }

    private fun setChromeSuppressedForInteraction(
        suppressed: Boolean,
        showDeleteTarget: Boolean,
        armedForDeletion: Boolean = false,
    ) {
        // The delete target is shown only while chrome is suppressed, and armed only while shown.
        // For example, suppressed=false with showDeleteTarget=true gives deleteVisible=false.
        val deleteVisible = suppressed && showDeleteTarget
        val deleteArmed = deleteVisible && armedForDeletion
        // Returns early when nothing changed, so repeated calls during a drag do not restart the
        // chrome animation.
        if (
            chromeSuppressedByInteraction == suppressed &&
            deleteTargetVisibleForInteraction == deleteVisible &&
            deleteTargetArmedForInteraction == deleteArmed
        ) {
            return
        }
        chromeSuppressedByInteraction = suppressed
        deleteTargetVisibleForInteraction = deleteVisible
        deleteTargetArmedForInteraction = deleteArmed
        val rootInsets = ViewCompat.getRootWindowInsets(binding.root)
        val imeVisible = rootInsets?.isVisible(WindowInsetsCompat.Type.ime()) == true
        val imeBottom = rootInsets?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
        applyInteractionChromeState(animated = true, imeVisible = imeVisible, imeBottom = imeBottom)
    }

    private fun setupColorPalette() {
        binding.colorClear.setOnClickListener {
            ensureImageLoaded {
                when (currentTool) {
                    ToolMode.BRUSH -> {
                        // History is recorded only when clearMode reports that something was
                        // removed, so clearing an empty canvas adds no undo step.
                        if (binding.effectBrushOverlay.clearMode(EffectBrushOverlayView.Mode.BRUSH)) {
                            recordHistory(HistoryOperation.EFFECT)
                        }
                    }
                    ToolMode.TEXT -> binding.inlineTextEditor.text?.clear()
                    ToolMode.EMOJI,
                    ToolMode.MOSAIC,
                    ToolMode.NONE,
                    -> Unit
                }
            }
        }
        // paletteUiConfig must be initialized before this runs, or lateinit access throws. zip
        // pairs swatches and colors up to the shorter list, so extra swatches get no listener.
        orderedPaletteSwatches().zip(paletteUiConfig.getOrderedColorsCopy()).forEach { (swatch, color) ->
            swatch.setOnClickListener {
                // One picked color applies to both brush and text styles.
                brushStyle = brushStyle.copy(color = color)
                textStyle = textStyle.copy(color = color)
                binding.inlineTextEditor.setTextColor(color)
                binding.effectBrushOverlay.setBrushColor(color)
                updateColorPalette()
            }
        }
    }

    private fun setupImageGestureSupport() {
        val touchSlop = ViewConfiguration.get(this).scaledTouchSlop.toFloat()
        imageGestureTouchSlop = touchSlop
        imageScaleGestureDetector =
            ScaleGestureDetector(
                this,
                object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    override fun onScale(detector: ScaleGestureDetector): Boolean {
                        val handled =
                            applyCanvasScaleAtFocus(
                                scaleFactor = detector.scaleFactor,
                                focusX = detector.focusX,
                                focusY = detector.focusY,
                            )
                        if (handled) {
                            // A scale step that was handled cancels the tap, so a pinch never ends
                            // in performClick.
                            imageGestureTapCandidate = false
                        }
                        return handled
                    }
                },
            )
        binding.photoEditorView.setOnTouchListener { view, event ->
            val isPureTap =
                event.actionMasked == MotionEvent.ACTION_UP &&
                    !imageTouchDragging &&
                    imageGestureTapCandidate &&
                    imageScaleGestureDetector?.isInProgress != true
            val handled =
                handleCanvasTransformTouch(
                    view = view,
                    event = event,
                    touchSlop = touchSlop,
                    allowTap = true,
                    allowPan = true,
                )
            if (isPureTap) {
                view.performClick()
            }
            handled
        }
        binding.effectBrushOverlay.setOnTouchListener { _, event ->
            handleEffectOverlayCanvasGesture(event)
        }
    }

    private fun setupImeVisibilityListener() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            updateTopBarForTextInput(imeVisible)
            updateBottomBarForTextInput(imeVisible, imeBottom)
            wasImeVisible = imeVisible
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
        // Forces an initial dispatch so the bars match the IME state before the first change.
        binding.root.requestApplyInsets()
    }

    private fun setupInlineTextEditor() {
        binding.inlineTextEditor.includeFontPadding = false
        binding.inlineTextEditor.textSize = textStyle.textSize
        binding.inlineTextEditor.setOnEditorActionListener { _, actionId, event ->
            val isDoneAction = actionId == EditorInfo.IME_ACTION_DONE
            // The hardware Enter key counts only on ACTION_UP, so one press does not submit twice.
            // IME actions may arrive with a null event.
            val isEnterAction =
                event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP
            if (!isDoneAction && !isEnterAction) {
                return@setOnEditorActionListener false
            }
            submitInlineTextIfNeeded()
            setActiveTool(ToolMode.NONE)
            true
        }
        binding.inlineTextEditor.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Losing focus hides the editor. Committing the text happens in
                // submitInlineTextIfNeeded, not here.
                hideInlineTextEditor()
            }
        }
        binding.inlineTextEditor.setOnClickListener {
            if (currentTool == ToolMode.TEXT) {
                // Focus is requested after the click finishes being processed, and only while the
                // text tool is active.
                binding.inlineTextEditor.post {
                    binding.inlineTextEditor.requestFocus()
                }
            }
        }
        binding.inlineTextEditor.setTextColor(textStyle.color)
    }
}
