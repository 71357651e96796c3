package us.zoom.zmsg.imageeditor.ui

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.firebase.crashlytics.internal.common.e_2
import com.belrozo.videobox.fragment.SimpleMessageDialog
import java.io.File
import kotlin.collections.ArrayDeque
import us.zoom.proguard.EditSession
import us.zoom.proguard.EmojiSearchSourceFactory
import us.zoom.proguard.FileNameUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.CropEngine
import us.zoom.proguard.CropRequest
import us.zoom.proguard.MarkupEngine
import us.zoom.proguard.StickerEvent
import us.zoom.proguard.ToastUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ImageEditorBinding
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.view.GiphyPreviewView

abstract class ImageEditorActivity : ZMActivity() {

    internal lateinit var binding: ImageEditorBinding

    internal var session = EditSession()

    private var canvasScale = 1f

    private var canvasTranslationX = 0f

    private var canvasTranslationY = 0f

    private var chromeSuppressedByInteraction = false

    private var cropLaunchInProgress = false

    private var cropTransitionSourceView: View? = null

    private var deleteTargetArmedForInteraction = false

    private var deleteTargetVisibleForInteraction = false

    private val motionInterpolator = DecelerateInterpolator(1.4f)

    private lateinit var markupEngine: MarkupEngine

    private lateinit var cropEngine: CropEngine

    private var pendingCropRequest: CropRequest? = null

    private val undoHistory = ArrayDeque<HistoryOperation>()
    private val redoHistory = ArrayDeque<HistoryOperation>()
    private var isProcessingHistory = false

    internal fun resolveFlowMode(): FlowMode {
        // A missing or unrecognised value falls back to POST_EXPORT_ACTIONS instead of failing.
        val raw = intent.getStringExtra("extra_flow_mode") ?: return FlowMode.POST_EXPORT_ACTIONS
        return FlowMode.entries.firstOrNull { it.name == raw } ?: FlowMode.POST_EXPORT_ACTIONS
    }

    private fun recordHistory(operation: HistoryOperation) {
        // Replaying undo or redo must not record itself, or each step would push a new entry and
        // clear the redo stack.
        if (isProcessingHistory) return
        undoHistory.addLast(operation)
        // A new edit invalidates everything that was undone before it.
        redoHistory.clear()
        refreshUndoRedoState()
    }

    private fun refreshCommittedEffectsPreview() {
        binding.effectBrushOverlay.rebuildCommittedEffects()
        syncEffectOverlayBounds()
        binding.effectBrushOverlay.invalidate()
    }

    private fun refreshEffectOverlayForActiveImage() {
        val activeBitmap = (binding.photoEditorView.getSource().drawable as? BitmapDrawable)?.bitmap
        if (activeBitmap != null) {
            binding.effectBrushOverlay.setSourceBitmap(activeBitmap)
        }
        syncEffectOverlayBounds()
        binding.effectBrushOverlay.invalidate()
    }

    // Undo/redo is only offered once the session holds an image.
    private fun refreshUndoRedoState(
        forceEnabled: Boolean = session.getSourceImage() != null || session.getEditedImage() != null
    ) {
        // Undo is offered if any of the three stacks (session history, effect overlay, markup
        // engine) has something to undo.
        val undoEnabled = forceEnabled &&
            (undoHistory.isNotEmpty() || binding.effectBrushOverlay.canUndo() || markupEngine.canUndo())
        val redoEnabled = forceEnabled &&
            (redoHistory.isNotEmpty() || binding.effectBrushOverlay.canRedo() || markupEngine.canRedo())
        binding.btnUndo.setEnabled(undoEnabled)
        binding.btnRedo.setEnabled(redoEnabled)
        styleTopActionButton(binding.btnUndo, undoEnabled)
        styleTopActionButton(binding.btnRedo, redoEnabled)
    }

    private fun resolveCropOutput(resultData: Intent?): Uri? {
        val directOutput = cropEngine.parseOutputUri(resultData)
        if (directOutput != null && isUsableFileUri(directOutput)) {
            return directOutput
        }
        // Prefers the URI the crop result reports, then the one requested at launch, and otherwise
        // returns the reported URI even if unusable, which may be null.
        val requestedOutput = pendingCropRequest?.getOutputUri()
        if (requestedOutput != null && isUsableFileUri(requestedOutput)) {
            return requestedOutput
        }
        return directOutput
    }

    private fun removeCropTransitionSourceView() {
        val sourceView = cropTransitionSourceView ?: return
        (sourceView.parent as? ViewGroup)?.removeView(sourceView)
        cropTransitionSourceView = null
    }

    private fun resetImageViewport() {
        val viewportTarget = binding.photoEditorView.getContentLayer()
        // Until the layer is laid out with a nonzero size, the reset is re-posted and the stored
        // transform stays unchanged.
        if (!viewportTarget.isLaidOut || viewportTarget.width <= 0 || viewportTarget.height <= 0) {
            viewportTarget.post { resetImageViewport() }
            return
        }
        // A top-left pivot makes the scale and translation fields map directly to screen offsets.
        viewportTarget.pivotX = 0f
        viewportTarget.pivotY = 0f
        canvasScale = 1f
        canvasTranslationX = 0f
        canvasTranslationY = 0f
        applyCanvasTransform()
    }

    private fun resolveGiphyLocalPath(item: GiphyPreviewView.GiphyItem): String? {
        item.getId()
        val info = item.getGiphyInfo() ?: return null
        val bigPicPath = info.bigPicPath
        // The larger rendition is preferred; each path is used only when non-empty and accepted by
        // e_2.a.
        if (!bigPicPath.isNullOrEmpty() && e_2.a(bigPicPath)) {
            return bigPicPath
        }
        val localPath = info.localPath
        if (!localPath.isNullOrEmpty() && e_2.a(localPath)) {
            return localPath
        }
        return null
    }

    private fun resolveStickerLocalPath(stickerEvent: StickerEvent): String? {
        val eventPath = stickerEvent.getLocalPath()
        if (!eventPath.isNullOrEmpty() && e_2.a(eventPath)) {
            return eventPath
        }
        val mgr = getMessengerInst().getZoomFileContentMgr() ?: return null
        val zoomFile = mgr.getFileWithWebFileID(stickerEvent.getWebFileId()) ?: return null
        try {
            // The preview is preferred, and the full local file is used only when no preview
            // exists on disk.
            val previewPath = zoomFile.picturePreviewPath
            if (!previewPath.isNullOrEmpty() && File(previewPath).exists()) {
                return previewPath
            }
            val localPath = zoomFile.localPath
            if (localPath.isNullOrEmpty() || !File(localPath).exists()) {
                return null
            }
            return localPath
        } finally {
            // The native file object must always be released.
            mgr.destroyFileObject(zoomFile)
        }
    }

    private fun saveExportedAsSticker(exportedUri: Uri) {
        // Saving as a sticker applies only to the IM host; other hosts return without any
        // feedback.
        if (resolveHostType() != HostType.IM) return

        val sourcePath = exportedUri.path ?: return
        val sourceFile = File(sourcePath)
        if (!sourceFile.exists()) return

        // Stickers are limited to 8 MB.
        if (sourceFile.length() >= 8388608L) {
            SimpleMessageDialog.newInstance(R.string.zm_msg_sticker_too_large, false)
                .show(supportFragmentManager, SimpleMessageDialog::class.java.name)
            return
        }

        val helper = EmojiSearchSourceFactory.getInstance()
        // A name without an extension is passed on as an empty string rather than null.
        val shortName = FileNameUtils.getFileExtension(sourceFile.name).orEmpty()
        val isValidName = helper.canUpload(this, shortName, sourceFile.length(), "")
        if (!isValidName) {
            return
        }

        val shouldContinue = helper.isValidImage(sourceFile.absolutePath)
        if (!shouldContinue) {
            helper.showInvalidImageDialog(this)
            return
        }

        val mgr = MessengerModule.getInstance().getPrivateStickerMgr() ?: return
        val result = mgr.uploadAndMakePrivateSticker(sourceFile.absolutePath)
        // Only result 1 closes the editor; every other result leaves it open so the user can keep
        // editing.
        when (result) {
            1 -> {
                ToastUtils.showToast(R.string.zm_lbl_added_33300, 1)
                finish()
            }

            2, 4 -> {
                ToastUtils.showToast(R.string.zm_msg_duplicate_emoji, 1)
            }

            0, 5 -> {
                ToastUtils.showToast(R.string.zm_mm_msg_save_emoji_failed, 1)
            }

            else -> {
                Logger4.warn("ImageEditorActivity", "saveExportedAsSticker: unhandled result=$result")
            }
        }
    }

    private fun resolveShareableImageUri(exportedUri: Uri): Uri? {
        // Content URIs are shared as they are; any scheme other than content or file yields null.
        return when (exportedUri.scheme) {
            "content" -> exportedUri
            "file" -> {
                val exportedPath = exportedUri.path ?: return null
                // This throws IllegalArgumentException if the file lies outside the paths
                // configured for this authority.
                FileProvider.getUriForFile(
                    this,
                    FileNameUtils.getFileProviderAuthority(this),
                    File(exportedPath)
                )
            }

            else -> null
        }
    }

    private fun resolveHostType(): HostType {
        // A missing or unrecognised value falls back to the IM host.
        val raw = intent.getStringExtra("extra_host_type") ?: return HostType.IM
        return HostType.entries.firstOrNull { it.name == raw } ?: HostType.IM
    }

    private fun resolveEmojiPanelSessionId(): String? {
        return intent.getStringExtra("extra_source_session_id")
    }

    private fun restoreEditorChrome() {
        removeCropTransitionSourceView()
        cropLaunchInProgress = false
        binding.topBar.visibility = View.VISIBLE
        binding.topBarContainer.visibility = View.VISIBLE
        binding.bottomPanel.visibility = View.VISIBLE
        ensureChromeInteractionPriority()
        // Running animations are cancelled before the values are reset; otherwise they would
        // overwrite the alpha and translation set below.
        binding.topBar.animate().cancel()
        binding.topBarContainer.animate().cancel()
        binding.bottomPanel.animate().cancel()
        binding.editorContainer.animate().cancel()
        binding.topBar.alpha = 1f
        binding.topBar.translationY = 0f
        chromeSuppressedByInteraction = false
        deleteTargetVisibleForInteraction = false
        deleteTargetArmedForInteraction = false
        binding.topBarContainer.alpha = 1f
        binding.topBarContainer.translationY = 0f
        // The panel is dimmed to half opacity only when Done and every tool are disabled.
        binding.bottomPanel.alpha = if (
            binding.btnDone.isEnabled ||
            binding.toolBrush.isEnabled ||
            binding.toolEmoji.isEnabled ||
            binding.toolText.isEnabled ||
            binding.toolCrop.isEnabled ||
            binding.toolMosaic.isEnabled
        ) 1f else 0.5f
        binding.bottomPanel.translationY = 0f
        binding.editorContainer.alpha = 1f
        binding.editorContainer.translationY = 0f
        binding.editorContainer.scaleX = 1f
        binding.editorContainer.scaleY = 1f
        // When the root has no insets yet, the keyboard is treated as hidden with a zero bottom
        // inset.
        val imeVisible = ViewCompat.getRootWindowInsets(binding.root)
            ?.isVisible(WindowInsetsCompat.Type.ime()) == true
        val imeBottom = ViewCompat.getRootWindowInsets(binding.root)
            ?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
        updateTopBarForTextInput(imeVisible)
        updateBottomBarForTextInput(imeVisible, imeBottom)
    }
}
