package us.zoom.zmsg.imageeditor.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import kotlin.jvm.JvmStatic
import us.zoom.proguard.ChatOption
import us.zoom.proguard.CropEngine
import us.zoom.proguard.CropEngineImpl
import us.zoom.proguard.CropRequest
import us.zoom.proguard.EditSession
import us.zoom.proguard.ExportPipeline
import us.zoom.proguard.ExportPipelineImpl
import us.zoom.proguard.Logger4
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.MarkupEngine
import us.zoom.proguard.NavContext2
import us.zoom.proguard.ZmWindowHelper
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ImageEditorBinding
import us.zoom.zimmsg.IMImageEditorActivity
import us.zoom.zmeetingmsg.MeetingImageEditorActivity
import us.zoom.zmsg.imageeditor.impl.PhotoEditorMarkupEngine

abstract class ImageEditorActivity : ZMActivity() {
    protected lateinit var binding: ImageEditorBinding

    abstract fun getChatOption(): ChatOption

    abstract fun getMessengerInst(): MessengerInstance

    abstract fun getNavContext(): NavContext2

    override fun onResume() {
        super.onResume()
        restoreEditorChrome()
    }


    private val mainHandler = Handler(Looper.getMainLooper())

    private var exportPipeline: ExportPipeline? = null
    private var cropEngine: CropEngine? = null
    private var pendingCropRequest: CropRequest? = null
    private var markupEngine: MarkupEngine? = null
    private var defaultDeleteDropZoneLabelText: CharSequence? = null
    private var armedDeleteDropZoneLabelText: CharSequence? = null
    internal var session: EditSession = EditSession()
    private var currentTool: ToolMode = ToolMode.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disableFinishActivityByGesture(true)
        binding = ImageEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The key must match the one cleared in onDestroy. A result on it closes the editor.
        supportFragmentManager.setFragmentResultListener("image_editor_share_session_result", this) { _, _ ->
            finish()
        }
        // Capture the layout's label before it can be swapped for the armed text, so it can be
        // restored later.
        defaultDeleteDropZoneLabelText = binding.deleteDropZoneLabel.text
        armedDeleteDropZoneLabelText = getString(R.string.zm_lbl_release_to_delete_1200334)
        // Posted so the drop zone starts hidden only after its first layout pass.
        binding.deleteDropZone.post { setChromeSuppressedForInteraction(false, false, false) }
        ZmWindowHelper.configureSystemBars(window, false, false)
        ZmWindowHelper.applyTopInsetPadding(binding.topBarContainer)
        ZmWindowHelper.applyBottomInsetPadding(binding.bottomPanel)
        supportFragmentManager.registerFragmentLifecycleCallbacks(emojiPanelLifecycleCallbacks, false)
        ensureChromeInteractionPriority()
        attachEffectOverlayToPhotoEditor()
        binding.photoEditorView.source.scaleType = ImageView.ScaleType.FIT_CENTER

        val pipeline = ExportPipelineImpl()
        exportPipeline = pipeline
        // Crop and export share one pipeline instance.
        cropEngine = CropEngineImpl(pipeline)

        val engine = PhotoEditorMarkupEngine(binding.photoEditorView, binding.deleteDropZone)
        engine.setOnEditStarted { ensureChromeInteractionPriority() }
        engine.setOnEditEnded { restoreEditorChrome() }
        engine.setOnContentChanged { runOnUiThread { updateEditorEnabledState(true) } }
        // Engine callbacks may arrive off the main thread; hop back before touching the UI.
        engine.setListener(object : MarkupEngine.Listener {
            override fun onTextEditRequested(
                target: View,
                text: String,
                editingTextOriginalColor: Int,
                textSizeSp: Float
            ) {
                runOnUiThread { beginInlineTextEditing(target, text, editingTextOriginalColor, textSizeSp) }
            }

            override fun onMarkupCommitted() {
                runOnUiThread { recordHistory(HistoryOperation.MARKUP) }
            }

            override fun onInteractionStateChanged(
                active: Boolean,
                showDeleteTarget: Boolean,
                armedForDeletion: Boolean
            ) {
                runOnUiThread { setChromeSuppressedForInteraction(active, showDeleteTarget, armedForDeletion) }
            }
        })
        markupEngine = engine

        setupUi()
        setupImageGestureSupport()
        setupImeVisibilityListener()
        styleChrome()

        binding.effectBrushOverlay.onStrokeChanged = { updateEditorEnabledState(true) }
        binding.effectBrushOverlay.onEffectOperationCommitted = ::recordHistory
        binding.effectBrushOverlay.onInteractionStateChanged = ::setChromeSuppressedForInteraction
        // The overlay is re-attached whenever the image view's bounds change, so strokes stay
        // aligned with the image.
        binding.photoEditorView.source.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            attachEffectOverlayToPhotoEditor()
        }
        binding.effectBrushOverlay.post { attachEffectOverlayToPhotoEditor() }
        binding.toolBar.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            ensureChromeInteractionPriority()
        }
        // Editing controls start disabled and are enabled by the first content or stroke change.
        updateEditorEnabledState(false)
        handleIncomingImage(intent)
    }

    override fun onDestroy() {
        // This cancels any queued crop-output retry so it can't bind an image after the activity
        // is gone.
        mainHandler.removeCallbacksAndMessages(null)
        dismissPostExportMenuDialog()
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(emojiPanelLifecycleCallbacks)
        supportFragmentManager.clearFragmentResultListener("image_editor_share_session_result")
        super.onDestroy()
    }

    private fun updateTopBarForTextInput(imeVisible: Boolean) {
        val isTextMode = (currentTool == ToolMode.TEXT)

        // When the IME is absent or the view has no insets yet, imeBottom falls back to 0.
        binding.topBar.isVisible = !(currentTool == ToolMode.TEXT && !isTextMode)
        binding.btnTopDone.isVisible = isTextMode
        binding.btnUndo.isVisible = !isTextMode
        binding.btnRedo.isVisible = !isTextMode
        val imeBottom = androidx.core.view.ViewCompat.getRootWindowInsets(binding.root)
            ?.getInsets(androidx.core.view.WindowInsetsCompat.Type.ime())
            ?.bottom ?: 0
        applyInteractionChromeState(
            animated = false,
            imeVisible = imeVisible,
            imeBottom = imeBottom
        )
    }


    // The cropped file may not be ready yet; poll a limited number of times before giving up.
    private fun waitForCropOutput(resultData: Intent?, attempt: Int = 0) {
        val resolved = resolveCropOutput(resultData)

        if (resolved != null) {
            pendingCropRequest = null
            // The cropped file becomes the new source. Clearing exportedUri keeps an export of the
            // old image from being reused.
            session = session.copy(sourceUri = resolved, exportedUri = null)
            bindImage(resolved)
            playReturnFromCropAnimation()
            return
        }

        // pendingCropRequest is still cleared when giving up, so the failed crop doesn't stay
        // pending. Only a log entry marks the failure.
        if (attempt >= 12) {
            pendingCropRequest = null
            Logger4.e("ImageEditorActivity", "Crop finished but edited image not ready")
            return
        }

        mainHandler.postDelayed({ waitForCropOutput(resultData, attempt + 1) }, 120L)
    }

    companion object {

        private const val EXTRA_IMAGE_URI = "extra_image_uri"
        private const val EXTRA_RESULT_IMAGE_PATH = "extra_result_image_path"
        private const val EXTRA_HOST_TYPE = "extra_host_type"
        private const val EXTRA_FLOW_MODE = "extra_flow_mode"
        private const val EXTRA_SOURCE_SESSION_ID = "extra_source_session_id"
        private const val EXTRA_ALLOW_SAVE_AS_STICKER = "extra_allow_save_as_sticker"
        private const val EXTRA_ALLOW_ENHANCED_EMOJI_PANEL = "extra_allow_enhanced_emoji_panel"

        data class PaletteUiConfig(
            val orderedColors: List<Int>,
            val chipDefault: Int,
            val chipStrokeDefault: Int,
            val disabledIconTint: Int
        )

        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var paletteUiConfig: PaletteUiConfig
            private set

        /**
         * This is the replace-source flow for an IM host, with the enhanced emoji panel off.
         */
        @JvmStatic
        fun createDefaultIntent(context: Context, imageUri: Uri): Intent {
            return createReplaceSourceIntent(
                context = context,
                imageUri = imageUri,
                hostType = HostType.IM,
                allowEnhancedEmojiPanel = false
            )
        }

        /**
         * Uses the post-export-actions flow. The read grant lets the editor open a content Uri it
         * doesn't own.
         */
        @JvmStatic
        fun createIntent(context: Context, imageUri: Uri, hostType: HostType): Intent {
            return Intent(context, resolveEditorClass(hostType))
                .putExtra(EXTRA_IMAGE_URI, imageUri)
                .putExtra(EXTRA_HOST_TYPE, hostType.name)
                .putExtra(EXTRA_FLOW_MODE, "POST_EXPORT_ACTIONS")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        /**
         * This builds on createIntent, so the flow mode is always POST_EXPORT_ACTIONS. A null
         * session id is stored as a null extra.
         */
        @JvmStatic
        fun createIntentWithSourceSession(
            context: Context,
            imageUri: Uri,
            hostType: HostType,
            sourceSessionId: String?,
            allowSaveAsSticker: Boolean = false,
            allowEnhancedEmojiPanel: Boolean = false,
        ): Intent {
            return createIntent(context, imageUri, hostType)
                .putExtra(EXTRA_SOURCE_SESSION_ID, sourceSessionId)
                .putExtra(EXTRA_ALLOW_SAVE_AS_STICKER, allowSaveAsSticker)
                .putExtra(EXTRA_ALLOW_ENHANCED_EMOJI_PANEL, allowEnhancedEmojiPanel)
        }

        @JvmStatic
        fun createReplaceSourceIntent(
            context: Context,
            imageUri: Uri,
            hostType: HostType,
            allowEnhancedEmojiPanel: Boolean,
        ): Intent {
            return Intent(context, resolveEditorClass(hostType))
                .putExtra(EXTRA_IMAGE_URI, imageUri)
                .putExtra(EXTRA_HOST_TYPE, hostType.name)
                .putExtra(EXTRA_ALLOW_ENHANCED_EMOJI_PANEL, allowEnhancedEmojiPanel)
                .putExtra(EXTRA_FLOW_MODE, "REPLACE_SOURCE")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        @JvmStatic
        fun getResultImagePath(data: Intent?): String? {
            return data?.getStringExtra(EXTRA_RESULT_IMAGE_PATH)
        }

        private fun resolveEditorClass(hostType: HostType): Class<out ImageEditorActivity> {
            // Because the when is exhaustive, adding a HostType won't compile until it maps to an
            // editor class.
            return when (hostType) {
                HostType.IM -> IMImageEditorActivity::class.java
                HostType.MEETING -> MeetingImageEditorActivity::class.java
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later reads of getIntent see the new extras.
        setIntent(intent)
        handleIncomingImage(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result for this request closes the editor. Any other result keeps it
        // open.
        if (requestCode == 2001 && resultCode == RESULT_OK) {
            finish()
        }
    }
}
