package us.zoom.zmsg.imageeditor.ui

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode
import kotlin.collections.ArrayDeque
import us.zoom.proguard.BrushStyle
import us.zoom.proguard.CropEngine
import us.zoom.proguard.CropRequest
import us.zoom.proguard.EditSession
import us.zoom.proguard.ExportPipeline
import us.zoom.proguard.MarkupEngine
import us.zoom.proguard.MosaicStyle
import us.zoom.proguard.TextStyle2
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.databinding.ImageEditorBinding
import us.zoom.zmsg.fragment.composebox.emoji.EmojiPanelDialog
import us.zoom.zmsg.imageeditor.model.MosaicStrength
import us.zoom.zmsg.view.SimpleContextMenuDialog

abstract class ImageEditorActivity : ZMActivity() {

    private companion object {
        private const val TAG = "ImageEditorActivity"
        private const val EMOJI_PANEL_DIALOG_TAG = "emojiPanelDialog"
        private const val GIPHY_OVERLAY_MAX_SIZE_DP = 160f
        private const val STICKER_OVERLAY_MAX_SIZE_DP = 112f
        private const val REQUEST_SELECT_SHARE_SESSION = 2001
        private const val SHARE_SESSION_RESULT_KEY = "image_editor_share_session_result"

        const val EXTRA_HOST_TYPE = "extra_host_type"
        const val EXTRA_FLOW_MODE = "extra_flow_mode"
        const val EXTRA_IMAGE_URI = "extra_image_uri"
        const val EXTRA_RESULT_IMAGE_PATH = "extra_result_image_path"
        const val EXTRA_SOURCE_SESSION_ID = "extra_source_session_id"
        const val EXTRA_ALLOW_SAVE_AS_STICKER = "extra_allow_save_as_sticker"
        const val EXTRA_ALLOW_ENHANCED_EMOJI_PANEL = "extra_allow_enhanced_emoji_panel"

        @JvmStatic
        fun createIntent(
            context: Context,
            imageUri: Uri,
            hostType: HostType
        ): Intent {
            return Intent(context, ImageEditorActivity::class.java).apply {
                putExtra(EXTRA_IMAGE_URI, imageUri)
                // Enums are passed by name, so readers must map the string back with valueOf.
                putExtra(EXTRA_HOST_TYPE, hostType.name)
                putExtra(EXTRA_FLOW_MODE, ImageEditorFlowMode.DEFAULT.name)
            }
        }

        @JvmStatic
        fun createIntent(
            context: Context,
            imageUri: Uri,
            hostType: HostType,
            sourceSessionId: String,
            allowSaveAsSticker: Boolean,
            allowEnhancedEmojiPanel: Boolean
        ): Intent {
            return Intent(context, ImageEditorActivity::class.java).apply {
                putExtra(EXTRA_IMAGE_URI, imageUri)
                putExtra(EXTRA_HOST_TYPE, hostType.name)
                putExtra(EXTRA_FLOW_MODE, ImageEditorFlowMode.REPLACE_SOURCE.name)
                putExtra(EXTRA_SOURCE_SESSION_ID, sourceSessionId)
                putExtra(EXTRA_ALLOW_SAVE_AS_STICKER, allowSaveAsSticker)
                putExtra(EXTRA_ALLOW_ENHANCED_EMOJI_PANEL, allowEnhancedEmojiPanel)
            }
        }

        @JvmStatic
        fun createReplacementIntent(
            context: Context,
            imageUri: Uri
        ): Intent {
            // This variant sets no host type extra.
            return Intent(context, ImageEditorActivity::class.java).apply {
                putExtra(EXTRA_IMAGE_URI, imageUri)
                putExtra(EXTRA_FLOW_MODE, ImageEditorFlowMode.REPLACE_SOURCE.name)
            }
        }

        @JvmStatic
        fun createReplacementIntent(
            context: Context,
            imageUri: Uri,
            hostType: HostType,
            allowSaveAsSticker: Boolean
        ): Intent {
            return createIntent(context, imageUri, hostType).apply {
                // putExtra replaces the DEFAULT flow mode that createIntent wrote.
                putExtra(EXTRA_FLOW_MODE, ImageEditorFlowMode.REPLACE_SOURCE.name)
                putExtra(EXTRA_ALLOW_SAVE_AS_STICKER, allowSaveAsSticker)
            }
        }

        private val paletteUiConfig = PaletteUiConfig(
            colors = listOf(
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#0D0D0D"),
                Color.parseColor("#DA1639"),
                Color.parseColor("#FF5F0F"),
                Color.parseColor("#FFD700"),
                Color.parseColor("#247F40"),
                Color.parseColor("#0D6BDE")
            ),
            labelColor = Color.parseColor("#262626"),
            swatchLabelStrokeColor = Color.parseColor("#3A3A3A"),
            swatchShadowColor = Color.parseColor("#99FFFFFF")
        )
    }


    lateinit var binding: ImageEditorBinding

    var session: EditSession = EditSession()

    private var currentTool: ToolMode = ToolMode.NONE

    private var brushStyle: BrushStyle = BrushStyle(-1, 18f)

    private var textStyle: TextStyle2 = TextStyle2(-1, 26f)

    private var mosaicStyle: MosaicStyle = MosaicStyle(34f, MosaicStrength.MEDIUM, false)

    private var editingTextTarget: View? = null

    private var editingTextOriginalValue: String = ""

    private var editingTextOriginalColor: Int = Color.WHITE
    private var canvasScale: Float = 1f
    private var canvasTranslationX: Float = 0f
    private var canvasTranslationY: Float = 0f

    private var imageScaleGestureDetector: ScaleGestureDetector? = null
    private var imageTouchDragging = false
    private var imageGestureTapCandidate = false
    private var imageTouchLastX = 0f
    private var imageTouchLastY = 0f
    private var imageGestureTouchSlop = 0f

    private var isProcessingHistory = false

    private var wasImeVisible = false

    private var cropEngine: CropEngine? = null
    private var markupEngine: MarkupEngine? = null
    private var exportPipeline: ExportPipeline? = null
    private var pendingCropRequest: CropRequest? = null
    private var cropLaunchInProgress = false
    private var cropTransitionSourceView: View? = null
    private var effectOverlayDelegatingCanvasGesture = false

    private var chromeSuppressedByInteraction = false
    private var deleteTargetVisibleForInteraction = false
    private var deleteTargetArmedForInteraction = false
    private var defaultDeleteDropZoneLabelText: CharSequence? = null
    private var armedDeleteDropZoneLabelText: CharSequence? = null
    private val motionInterpolator = DecelerateInterpolator(1.4f)

    private var imageLoadRequestId = 0


    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * NONE mode does no locking, so this must only be read from one thread.
     */
    private val selectedToolTint by lazy(LazyThreadSafetyMode.NONE) {
        resolveSelectedToolTint()
    }
    private val toolbarIconShadowColor = Color.parseColor("#80000000")
    private val toolbarTextShadowColor = Color.parseColor("#80000000")
    private val undoHistory = ArrayDeque<HistoryOperation>()
    private val redoHistory = ArrayDeque<HistoryOperation>()
    private var lastToolbarIconGapPx = Int.MIN_VALUE
    private var suppressInlineTextFocusLoss = false

    private var emojiPanelVisible = false

    private var postExportMenuDialog: WeakReference<SimpleContextMenuDialog>? = null


    private val emojiPanelLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentDetached(fm: FragmentManager, fragment: Fragment) {
            if (fragment !is EmojiPanelDialog) {
                return
            }
            emojiPanelVisible = false
            // The tool is reset only if it is still EMOJI, so a tool picked while the panel was
            // closing is kept.
            if (currentTool == ToolMode.EMOJI) {
                setActiveTool(ToolMode.NONE)
            }
        }
    }

    /**
     * This is registered as a property initializer because registration must happen before the
     * activity is started.
     */
    private val cropLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleCropResult(result)
        }

    /**
     * Scales about the focus point so the content under the finger stays put. Returns false only
     * for a non-finite or non-positive factor; a gesture clamped to no change still counts as
     * handled.
     */
    private fun applyCanvasScaleAtFocus(scaleFactor: Float, focusX: Float, focusY: Float): Boolean {
        if (!scaleFactor.isFinite() || scaleFactor <= 0f) {
            return false
        }

        val previousBoundedScale = currentUserImageScale()
        // User scale is kept within 1x to 3x.
        val nextScale = (previousBoundedScale * scaleFactor).coerceIn(1f, 3f)
        // The delta comes from the clamped value, so translation moves only as far as the scale
        // really changed. A zero previous scale makes it non-finite, and nothing is applied.
        val userScaleDelta = nextScale / previousBoundedScale
        if (!userScaleDelta.isFinite() || userScaleDelta == 1f) {
            return true
        }

        // Worked example: translation 0, focus 100, scale 1 to 2 gives delta 2 and translation 100
        // - 100 * 2 = -100, which keeps focus point 100 fixed on screen.
        canvasTranslationX = focusX - (focusX - canvasTranslationX) * userScaleDelta
        canvasTranslationY = focusY - (focusY - canvasTranslationY) * userScaleDelta
        canvasScale = nextScale
        // Constrain before applying, so views never show an out-of-bounds transform even for one
        // frame.
        constrainCanvasTransform()
        applyCanvasTransform()
        return true
    }

    private fun applyCanvasTransform() {
        binding.photoEditorView.contentLayer.scaleX = canvasScale
        binding.photoEditorView.contentLayer.scaleY = canvasScale
        binding.photoEditorView.contentLayer.translationX = canvasTranslationX
        binding.photoEditorView.contentLayer.translationY = canvasTranslationY
        // The overlay and brush metrics depend on the new scale and translation, so they are
        // refreshed on every transform change.
        syncEffectOverlayBounds()
        syncViewportAwareBrushMetrics()
    }

    private fun animateChromeContainer(
        target: View,
        visible: Boolean,
        shownTranslationY: Float,
        hiddenTranslationY: Float,
        animated: Boolean
    ) {
        // Cancelling first stops an earlier animation or its end action from fighting this one.
        target.animate().cancel()
        if (!animated) {
            target.visibility = if (visible) View.VISIBLE else View.GONE
            target.alpha = if (visible) 1f else 0f
            target.translationY = if (visible) shownTranslationY else hiddenTranslationY
            return
        }

        if (visible) {
            // Only a fully hidden container is reset to the hidden start pose. One that is partly
            // faded animates back from where it is.
            val wasHidden = target.visibility != View.VISIBLE
            target.visibility = View.VISIBLE
            if (wasHidden) {
                target.alpha = 0f
                target.translationY = hiddenTranslationY
            }
            target.animate()
                .alpha(1f)
                .translationY(shownTranslationY)
                .setDuration(160L)
                .setInterpolator(motionInterpolator)
                .start()
            return
        }

        target.visibility = View.VISIBLE
        target.animate()
            .alpha(0f)
            .translationY(hiddenTranslationY)
            .setDuration(140L)
            .setInterpolator(motionInterpolator)
            .withEndAction {
                // If chrome was shown again before the fade ended, the container stays visible.
                if (chromeSuppressedByInteraction) {
                    target.visibility = View.GONE
                }
            }
            .start()
    }

    private fun animateDeleteDropZone(visible: Boolean, armed: Boolean, animated: Boolean) {
        val target = binding.deleteDropZone
        val density = resources.displayMetrics.density
        // Before layout the height is 0, so 88dp is used instead, plus an 18dp margin. At density
        // 2 with no height, that is 176 + 36 = 212px.
        val hiddenDistancePx = (target.height.takeIf { it > 0 }?.toFloat() ?: (88f * density)) + 18f * density
        target.animate().cancel()
        // Appearance is updated even when visibility does not change, so arming shows up at once.
        updateDeleteDropZoneAppearance(armed)

        if (!animated) {
            target.visibility = if (visible) View.VISIBLE else View.GONE
            target.alpha = if (visible) 1f else 0f
            target.translationY = if (visible) 0f else hiddenDistancePx
            return
        }

        if (visible) {
            if (target.visibility != View.VISIBLE) {
                target.visibility = View.VISIBLE
                target.alpha = 0f
                target.translationY = hiddenDistancePx
            }
            target.animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(180L)
                .setInterpolator(motionInterpolator)
                .start()
            return
        }

        // An already hidden zone is left alone rather than animated from a visible pose.
        if (target.visibility == View.VISIBLE) {
            target.animate()
                .alpha(0f)
                .translationY(hiddenDistancePx)
                .setDuration(140L)
                .setInterpolator(motionInterpolator)
                .withEndAction {
                    // A show request made during the fade wins over this end action.
                    if (!deleteTargetVisibleForInteraction) {
                        target.visibility = View.GONE
                    }
                }
                .start()
        }
    }

    private fun animateEditorReadyState() {
        binding.editorContainer.animate().cancel()
        binding.editorContainer.alpha = 0f
        // The editor enters from a slightly shrunk, faded, 10dp-lower pose; cancelling first lets
        // a repeated call restart cleanly.
        binding.editorContainer.scaleX = 0.985f
        binding.editorContainer.scaleY = 0.985f
        binding.editorContainer.translationY = resources.displayMetrics.density * 10f
        binding.editorContainer.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .translationY(0f)
            .setDuration(220L)
            .setInterpolator(motionInterpolator)
            .start()
    }

    private fun applyInteractionChromeState(
        animated: Boolean,
        imeVisible: Boolean,
        imeBottom: Int
    ) {
        val density = resources.displayMetrics.density
        val hiddenTopDistancePx = -12f * density
        // With the text tool and the keyboard open, the bottom panel is lifted by the keyboard
        // height. Its hidden pose is 18dp below that lifted pose. At density 2 with imeBottom 600,
        // shown is -600 and hidden is -564.
        val bottomShownOffsetPx =
            if (currentTool == ToolMode.TEXT && imeVisible) -imeBottom.toFloat() else 0f
        val hiddenBottomDistancePx = bottomShownOffsetPx + 18f * density
        val shouldShowChrome = !chromeSuppressedByInteraction
        animateChromeContainer(
            target = binding.topBarContainer,
            visible = shouldShowChrome,
            shownTranslationY = 0f,
            hiddenTranslationY = hiddenTopDistancePx,
            animated = animated
        )
        animateChromeContainer(
            target = binding.bottomPanel,
            visible = shouldShowChrome,
            shownTranslationY = bottomShownOffsetPx,
            hiddenTranslationY = hiddenBottomDistancePx,
            animated = animated
        )
        animateDeleteDropZone(
            visible = deleteTargetVisibleForInteraction,
            armed = deleteTargetArmedForInteraction,
            animated = animated
        )
    }

    private fun applyShadowedIcon(view: ImageView, drawableResId: Int, tintColor: Int?) {
        val shadowedDrawable = buildShadowedIconDrawable(drawableResId, tintColor)
        if (shadowedDrawable != null) {
            view.setImageDrawable(shadowedDrawable)
            // The tint is already built into the shadowed drawable. A view tint would recolor the
            // shadow pixels too.
            view.imageTintList = null
        } else {
            view.setImageResource(drawableResId)
            view.imageTintList = tintColor?.let(ColorStateList::valueOf)
        }
    }

    private fun attachEffectOverlayToPhotoEditor() {
        val effectOverlay = binding.effectBrushOverlay
        val overlayParent = effectOverlay.parent
        // The call can be repeated: it does nothing if the overlay is already inside the content
        // layer or has no ViewGroup parent.
        if (overlayParent !is ViewGroup || overlayParent === binding.photoEditorView.contentLayer) {
            return
        }

        overlayParent.removeView(effectOverlay)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // Inside the content layer, the overlay gets the same scale and translation as the image.
        binding.photoEditorView.contentLayer.addView(effectOverlay, layoutParams)
    }

    @android.annotation.SuppressLint("UnsafeSetSelection")
    private fun beginInlineTextEditing(
        target: View? = null,
        initialText: String = "",
        initialColor: Int = textStyle.colorArgb,
        textSizeSp: Float = textStyle.sizeSp
    ) {
        // When switching to another text view, the previous one is made visible again so it is not
        // left hidden.
        if (editingTextTarget != target) {
            editingTextTarget?.visibility = View.VISIBLE
        }
        editingTextTarget = target
        editingTextOriginalValue = initialText
        editingTextOriginalColor = initialColor
        textStyle = textStyle.copy(colorArgb = initialColor, sizeSp = textSizeSp)
        // The brush color follows the text color, so both tools keep the color that was picked.
        brushStyle = brushStyle.copy(colorArgb = initialColor)
        
        binding.inlineTextEditor.setText(initialText)
        binding.inlineTextEditor.setTextSize(textStyle.sizeSp)
        
        binding.inlineTextEditor.text?.let { editable ->
            binding.inlineTextEditor.setSelection(editable.length.coerceIn(0, editable.length))
        }

        // 进入编辑前先临时隐藏原文本，避免旧文字与输入框文字叠加。
        target?.visibility = View.INVISIBLE

        // The palette is refreshed before the tool switch so it shows the new text color.
        updateColorPalette()
        setActiveTool(ToolMode.TEXT)
    }

}
