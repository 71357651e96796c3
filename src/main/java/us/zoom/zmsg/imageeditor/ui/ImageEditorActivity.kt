/*
 * Runs a full-screen image editor that loads one picture from its launch intent. It lets the user
 * draw, pixelate, add text and image overlays, zoom and pan, undo and redo, and crop, then exports
 * the result. Text and overlay items go through the markup engine. Brush and mosaic strokes go
 * through the effect overlay, which is moved inside the zoomable content layer so both share the
 * canvasScale and canvas translation fields. currentTool drives the overlay mode, option panels,
 * palette and chrome. imageLoadRequestId discards async decodes that finish after a newer image
 * load. onCreate must build the engines before setupUi and handleIncomingImage, because bindImage
 * uses markupEngine.
 */
package us.zoom.zmsg.imageeditor.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.belrozo.videobox.fragment.SimpleMessageDialog
import com.google.firebase.crashlytics.internal.common.e_2
import compat.IntentExtrasCompat
import compat.ResourceUtil
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode
import kotlin.collections.ArrayDeque
import kotlin.jvm.JvmStatic
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.proguard.BaseContextMenuAdapter
import us.zoom.proguard.BitmapDecoder
import us.zoom.proguard.BrushStyle
import us.zoom.proguard.ChatNavigationProvider
import us.zoom.proguard.ChatOption
import us.zoom.proguard.ContextChecks
import us.zoom.proguard.ContextMenuItem
import us.zoom.proguard.CropEngine
import us.zoom.proguard.CropEngineImpl
import us.zoom.proguard.CropOptions
import us.zoom.proguard.CropRequest
import us.zoom.proguard.EditSession
import us.zoom.proguard.EmojiClickListener
import us.zoom.proguard.EmojiData
import us.zoom.proguard.EmojiSearchSourceFactory
import us.zoom.proguard.ExportOptions
import us.zoom.proguard.ExportPipeline
import us.zoom.proguard.ExportPipelineImpl
import us.zoom.proguard.FeatureUtils
import us.zoom.proguard.FileNameUtils
import us.zoom.proguard.ImEmojiSourceFactory
import us.zoom.proguard.ImageSaver
import us.zoom.proguard.Logger4
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.MarkupEngine
import us.zoom.proguard.MeetingChatShareHelper
import us.zoom.proguard.MeetingEmojiSourceFactory
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.MosaicStyle
import us.zoom.proguard.NavContext2
import us.zoom.proguard.PanelAdapterBase
import us.zoom.proguard.SaveOptions
import us.zoom.proguard.StickerEvent
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TextStyle
import us.zoom.proguard.TextStyle2
import us.zoom.proguard.ToastUtils
import us.zoom.proguard.ZmWindowHelper
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ImageEditorBinding
import us.zoom.zimmsg.IMImageEditorActivity
import us.zoom.zimmsg.chats.session.MMSelectSessionFragment
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmeetingmsg.MeetingImageEditorActivity
import us.zoom.zmeetingmsg.model.msg.MeetingMessenger
import us.zoom.zmsg.fragment.composebox.emoji.EmojiPanelDialog
import us.zoom.zmsg.fragment.composebox.emoji.TabData
import us.zoom.zmsg.imageeditor.impl.PhotoEditorMarkupEngine
import us.zoom.zmsg.imageeditor.model.ImageFormat
import us.zoom.zmsg.imageeditor.model.MosaicStrength
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger
import us.zoom.zmsg.view.GiphyPreviewView
import us.zoom.zmsg.view.SimpleContextMenuDialog

/**
 * Concrete editors are the two subclasses chosen by resolveEditorClass, one per HostType. They
 * supply the messenger instance, chat option and navigation context that the shared code here asks
 * for through the abstract getters.
 */
abstract class ImageEditorActivity : ZMActivity() {

    /**
     * Builds launch intents for the editor and reads its result. The extra keys here are also read
     * back elsewhere in the class through equal string literals such as "extra_host_type" and
     * "extra_flow_mode", so renaming a key value means updating those literals too.
     */
    companion object {
        private const val TAG = "ImageEditorActivity"
        private const val EMOJI_PANEL_DIALOG_TAG = "emojiPanelDialog"
        private const val GIPHY_OVERLAY_MAX_SIZE_DP = 160f
        private const val STICKER_OVERLAY_MAX_SIZE_DP = 112f
        /**
         * Same value as the request code literal 2001 passed to
         * MMSelectSessionFragment.showForResult and checked in onActivityResult.
         */
        private const val REQUEST_SELECT_SHARE_SESSION = 2001
        /**
         * Same value as the fragment result key used by the tablet share dialog, listened for in
         * onCreate and cleared in onDestroy.
         */
        private const val SHARE_SESSION_RESULT_KEY = "image_editor_share_session_result"
        /**
         * Public keys are shared with callers. Host type and flow mode are stored as enum names
         * and parsed back by name in resolveHostType and resolveFlowMode, where an unknown name
         * falls back to IM and POST_EXPORT_ACTIONS.
         */
        const val EXTRA_HOST_TYPE = "extra_host_type"
        const val EXTRA_FLOW_MODE = "extra_flow_mode"
        const val EXTRA_IMAGE_URI = "extra_image_uri"
        const val EXTRA_RESULT_IMAGE_PATH = "extra_result_image_path"
        const val EXTRA_SOURCE_SESSION_ID = "extra_source_session_id"
        const val EXTRA_ALLOW_SAVE_AS_STICKER = "extra_allow_save_as_sticker"
        const val EXTRA_ALLOW_ENHANCED_EMOJI_PANEL = "extra_allow_enhanced_emoji_panel"

        @JvmStatic
        fun createIntent(context: Context, imageUri: Uri, hostType: HostType): Intent {
            return Intent(context, resolveEditorClass(hostType))
                .putExtra(EXTRA_IMAGE_URI, imageUri)
                .putExtra(EXTRA_HOST_TYPE, hostType.name)
                .putExtra(EXTRA_FLOW_MODE, "POST_EXPORT_ACTIONS")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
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
            return Intent(context, resolveEditorClass(hostType)).apply {
                putExtra(EXTRA_IMAGE_URI, imageUri)
                putExtra(EXTRA_HOST_TYPE, hostType.name)
                putExtra(EXTRA_FLOW_MODE, FlowMode.REPLACE_SOURCE.name)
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
            return Intent(context, resolveEditorClass(HostType.IM)).apply {
                putExtra(EXTRA_IMAGE_URI, imageUri)
                putExtra(EXTRA_FLOW_MODE, FlowMode.REPLACE_SOURCE.name)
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
                // putExtra replaces the POST_EXPORT_ACTIONS flow mode that createIntent wrote.
                putExtra(EXTRA_FLOW_MODE, FlowMode.REPLACE_SOURCE.name)
                putExtra(EXTRA_ALLOW_SAVE_AS_STICKER, allowSaveAsSticker)
            }
        }

        /**
         * Colors are paired by index with orderedPaletteSwatches (white, black, red, orange,
         * yellow, green, blue). Reordering either list changes which swatch applies which color,
         * and zip drops any unpaired tail. disabledIconTint colors undo and redo when they are
         * disabled.
         */
        private val paletteUiConfig = PaletteUiConfig(
            orderedColors = listOf(
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#0D0D0D"),
                Color.parseColor("#DA1639"),
                Color.parseColor("#FF5F0F"),
                Color.parseColor("#FFD700"),
                Color.parseColor("#247F40"),
                Color.parseColor("#0D6BDE")
            ),
            chipDefault = Color.parseColor("#262626"),
            chipStrokeDefault = Color.parseColor("#3A3A3A"),
            disabledIconTint = Color.parseColor("#99FFFFFF")
        )

        /**
         * Holds palette colors as packed ARGB ints.
         */
        data class PaletteUiConfig(
            val orderedColors: List<Int>,
            val chipDefault: Int,
            val chipStrokeDefault: Int,
            val disabledIconTint: Int
        )

        @JvmStatic
        fun createDefaultIntent(context: Context, imageUri: Uri): Intent {
            return createReplaceSourceIntent(
                context = context,
                imageUri = imageUri,
                hostType = HostType.IM,
                allowEnhancedEmojiPanel = false
            )
        }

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

        /**
         * The when is exhaustive over HostType, so adding a host type forces a new editor class
         * mapping here.
         */
        private fun resolveEditorClass(hostType: HostType): Class<out ImageEditorActivity> {
            return when (hostType) {
                HostType.IM -> IMImageEditorActivity::class.java
                HostType.MEETING -> MeetingImageEditorActivity::class.java
            }
        }

        @JvmStatic
        fun getReplacementImagePath(intent: Intent?): String? {
            return intent?.getStringExtra("extra_result_image_path")
        }

        /**
         * Giphy items are inserted with the 160 dp cap and stickers with the 112 dp cap; both are
         * passed to the decoder and to markupEngine.addImageOverlay.
         */
        private const val EMOJI_IMAGE_TARGET_MAX_SIZE_DP = 160f
        private const val STICKER_IMAGE_TARGET_MAX_SIZE_DP = 112f
        /**
         * Same string value as EXTRA_SOURCE_SESSION_ID. shareExportedImageToMeeting reads the
         * session id through this name.
         */
        private const val ARG_SOURCE_SESSION_ID = "extra_source_session_id"
    }


    /**
     * Assigned in onCreate. Every view access below goes through it, so nothing may run before
     * inflation.
     */
    lateinit var binding: ImageEditorBinding

    /**
     * Replaced by loadImageForEditing, startCrop and waitForCropOutput. ensureImageLoaded checks
     * its original URI or path before any tool action runs.
     */
    var session: EditSession = EditSession()

    /**
     * Drives which overlay mode, option panel, palette color and bar layout are shown. Set only
     * through setActiveTool, except in bindImage, which resets it directly before the async
     * decode.
     */
    private var currentTool: ToolMode = ToolMode.NONE

    /**
     * -1 as an ARGB int is opaque white. The width is divided by the zoom scale in
     * syncViewportAwareBrushMetrics before it reaches the overlay.
     */
    private var brushStyle: BrushStyle = BrushStyle(-1, 18f)

    /**
     * Starts white, matching the first palette swatch, so white is shown selected on first use of
     * the text tool.
     */
    private var textStyle: TextStyle2 = TextStyle2(-1, 26f)

    /**
     * Starts at medium strength with the 34f value that the medium chip also sets.
     */
    private var mosaicStyle: MosaicStyle = MosaicStyle(34f, MosaicStrength.MEDIUM, false)

    /**
     * View of the existing text item being edited. It is hidden while the inline editor covers it
     * and made visible again by clearInlineTextEditingState, submit or cancel. Null means new text
     * is being typed.
     */
    private var editingTextTarget: View? = null

    /**
     * Saved on entry to an edit so that cancelling, or submitting empty input, can put the item's
     * old text and color back.
     */
    private var editingTextOriginalValue: String = ""

    private var editingTextOriginalColor: Int = Color.WHITE
    /**
     * Transform of the content layer with pivot at 0,0, so translation is the on-screen offset of
     * its top-left corner. The scale stays between 1 and 3 through applyCanvasScaleAtFocus, and
     * constrainCanvasTransform clamps the offsets.
     */
    private var canvasScale: Float = 1f
    private var canvasTranslationX: Float = 0f
    private var canvasTranslationY: Float = 0f

    /**
     * Touch-tracking state shared by handleCanvasTransformTouch, the pinch listener and the
     * overlay delegate. A tap candidate becomes a click only if no drag or pinch happened before
     * ACTION_UP.
     */
    private var imageScaleGestureDetector: ScaleGestureDetector? = null
    private var imageTouchDragging = false
    private var imageGestureTapCandidate = false
    private var imageTouchLastX = 0f
    private var imageTouchLastY = 0f
    private var imageGestureTouchSlop = 0f

    /**
     * Set while undo or redo runs, so engine callbacks raised by that operation do not record new
     * history or clear the redo stack.
     */
    private var isProcessingHistory = false

    private var wasImeVisible = false

    /**
     * Created in onCreate. The crop engine shares the export pipeline instance used for temp
     * outputs and export preparation.
     */
    private lateinit var cropEngine: CropEngine
    private lateinit var markupEngine: MarkupEngine
    private lateinit var exportPipeline: ExportPipeline
    /**
     * Kept until the crop result is handled, because resolveCropOutput falls back to this
     * request's output URI when the result intent has none.
     */
    private var pendingCropRequest: CropRequest? = null
    /**
     * Reset to false by restoreEditorChrome and playReturnFromCropAnimation.
     */
    private var cropLaunchInProgress = false
    /**
     * Snapshot view added to the editor container for the crop transition. It is tracked so
     * removeCropTransitionSourceView can detach it once.
     */
    private var cropTransitionSourceView: View? = null
    /**
     * True from the second finger of a brush or mosaic gesture until ACTION_UP or ACTION_CANCEL.
     * Meanwhile, overlay touches are forwarded to canvas zoom instead of drawing.
     */
    private var effectOverlayDelegatingCanvasGesture = false

    /**
     * Interaction chrome state. The top and bottom bars hide while an item or stroke is being
     * manipulated, and the delete drop zone shows, armed or not, only while a drag is suppressing
     * the chrome.
     */
    private var chromeSuppressedByInteraction = false
    private var deleteTargetVisibleForInteraction = false
    private var deleteTargetArmedForInteraction = false
    private var defaultDeleteDropZoneLabelText: CharSequence? = null
    private var armedDeleteDropZoneLabelText: CharSequence? = null
    private val motionInterpolator = DecelerateInterpolator(1.4f)

    /**
     * Incremented by every bindImage. Async work captures the value and drops its result if the
     * value has changed by the time it completes.
     */
    private var imageLoadRequestId = 0


    /**
     * Runs crop-output polling. onDestroy clears all its callbacks.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Unsynchronized lazy init is enough because it is read only while styling views on the main
     * thread.
     */
    private val selectedToolTint by lazy(LazyThreadSafetyMode.NONE) {
        resolveSelectedToolTint()
    }
    private val toolbarIconShadowColor = Color.parseColor("#80000000")
    private val toolbarTextShadowColor = Color.parseColor("#80000000")
    /**
     * Stores only which subsystem, markup engine or effect overlay, owns each undoable step. The
     * real undo data lives in those two objects, and these tags pick which one to try first.
     */
    private val undoHistory = ArrayDeque<HistoryOperation>()
    private val redoHistory = ArrayDeque<HistoryOperation>()
    /**
     * Int.MIN_VALUE never equals a computed gap, so the first updateToolbarIconGap call always
     * applies its value.
     */
    private var lastToolbarIconGapPx = Int.MIN_VALUE
    /**
     * True from hideInlineTextEditor until the next frame. It stops the focus-loss handler from
     * committing text while the editor is being hidden on purpose.
     */
    private var suppressInlineTextFocusLoss = false

    private var emojiPanelVisible = false

    /**
     * A weak reference, so a dismissed dialog can be collected. dismissPostExportMenuDialog clears
     * it before a new menu is shown and in onDestroy.
     */
    private var postExportMenuDialog: WeakReference<SimpleContextMenuDialog>? = null


    /**
     * When the emoji panel fragment detaches, whether from a toggle, a tool switch or user
     * dismissal, the emoji tool is left so that tool state matches the screen. Registered in
     * onCreate and unregistered in onDestroy.
     */
    private val emojiPanelLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentDetached(fm: FragmentManager, fragment: Fragment) {
            if (fragment !is EmojiPanelDialog) {
                return
            }
            emojiPanelVisible = false
            if (currentTool == ToolMode.EMOJI) {
                setActiveTool(ToolMode.NONE)
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val cropLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleCropResult(this, result)
        }

    /**
     * Zooms about the pinch focus so the content point under the fingers stays put. The new offset
     * is focus minus the focus-to-offset distance times the scale ratio. For example, scale 1.5
     * with factor 2 gives 3, the cap, and a ratio of 2. With focusX 100 and translationX -50, the
     * result is 100 - 150 * 2 = -200. Invalid factors return false. Hitting the 1 or 3 limit
     * returns true without moving, so onScale still cancels a pending tap.
     */
    private fun applyCanvasScaleAtFocus(scaleFactor: Float, focusX: Float, focusY: Float): Boolean {
        if (!scaleFactor.isFinite() || scaleFactor <= 0f) {
            return false
        }

        val previousBoundedScale = currentUserImageScale()
        val nextScale = (previousBoundedScale * scaleFactor).coerceIn(1f, 3f)
        val userScaleDelta = nextScale / previousBoundedScale
        if (!userScaleDelta.isFinite() || userScaleDelta == 1f) {
            return true
        }

        canvasTranslationX = focusX - (focusX - canvasTranslationX) * userScaleDelta
        canvasTranslationY = focusY - (focusY - canvasTranslationY) * userScaleDelta
        canvasScale = nextScale
        constrainCanvasTransform()
        applyCanvasTransform()
        return true
    }

    /**
     * Every change to the canvas fields must end here, so the overlay's image bounds and
     * zoom-dependent brush width follow the new transform.
     */
    private fun applyCanvasTransform() {
        binding.photoEditorView.contentLayer.scaleX = canvasScale
        binding.photoEditorView.contentLayer.scaleY = canvasScale
        binding.photoEditorView.contentLayer.translationX = canvasTranslationX
        binding.photoEditorView.contentLayer.translationY = canvasTranslationY
        syncEffectOverlayBounds()
        syncViewportAwareBrushMetrics()
    }

    /**
     * Cancels any running animation first, so rapid show and hide calls do not fight. When hiding,
     * the view stays VISIBLE during the fade and becomes GONE only if the chrome is still
     * suppressed at the end, so a show that arrives mid-fade is not undone by a stale end action.
     */
    private fun animateChromeContainer(
        target: View,
        visible: Boolean,
        shownTranslationY: Float,
        hiddenTranslationY: Float,
        animated: Boolean
    ) {
        target.animate().cancel()
        if (!animated) {
            target.visibility = if (visible) View.VISIBLE else View.GONE
            target.alpha = if (visible) 1f else 0f
            target.translationY = if (visible) shownTranslationY else hiddenTranslationY
            return
        }

        if (visible) {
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
                if (chromeSuppressedByInteraction) {
                    target.visibility = View.GONE
                }
            }
            .start()
    }

    /**
     * Hides the zone by sliding it below by its own height plus 18 dp. Before the first layout,
     * the height is 0 and 88 dp is used instead; at density 2 that gives 176 + 36 = 212 px. The
     * armed or idle look is applied before any animation, so the label and background are correct
     * while it moves.
     */
    private fun animateDeleteDropZone(visible: Boolean, armed: Boolean, animated: Boolean) {
        val target = binding.deleteDropZone
        val density = resources.displayMetrics.density
        val hiddenDistancePx = (target.height.takeIf { it > 0 }?.toFloat() ?: (88f * density)) + 18f * density
        target.animate().cancel()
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

        if (target.visibility == View.VISIBLE) {
            target.animate()
                .alpha(0f)
                .translationY(hiddenDistancePx)
                .setDuration(140L)
                .setInterpolator(motionInterpolator)
                .withEndAction {
                    if (!deleteTargetVisibleForInteraction) {
                        target.visibility = View.GONE
                    }
                }
                .start()
        }
    }

    /**
     * Fades and slightly grows the editor container in from 98.5% scale and 10 dp lower once an
     * image has loaded.
     */
    private fun animateEditorReadyState() {
        binding.editorContainer.animate().cancel()
        binding.editorContainer.alpha = 0f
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

    /**
     * Places the top and bottom bars according to chromeSuppressedByInteraction. In text mode with
     * the keyboard up, the bottom panel's resting position is lifted by the IME height; with a 900
     * px keyboard it rests at -900 and hides at -900 + 18 dp. The delete zone follows its own two
     * flags.
     */
    private fun applyInteractionChromeState(
        animated: Boolean,
        imeVisible: Boolean,
        imeBottom: Int
    ) {
        val density = resources.displayMetrics.density
        val hiddenTopDistancePx = -12f * density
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

    private fun resolveSelectedToolTint(): Int =
        ContextCompat.getColor(this, R.color.zm_image_editor_selected_tool)

    /**
     * Uses the prebaked shadowed bitmap when the drawable resolves, clearing imageTintList so the
     * baked tint is not tinted again. Otherwise it falls back to the plain resource with a view
     * tint.
     */
    private fun applyShadowedIcon(view: ImageView, drawableResId: Int, tintColor: Int?) {
        val shadowedDrawable = buildShadowedIconDrawable(drawableResId, tintColor)
        if (shadowedDrawable != null) {
            view.setImageDrawable(shadowedDrawable)
            view.imageTintList = null
        } else {
            view.setImageResource(drawableResId)
            view.imageTintList = tintColor?.let(ColorStateList::valueOf)
        }
    }

    /**
     * Moves the effect overlay into the photo editor's content layer so it scales and pans with
     * the image. It returns early once it is already there, so the repeated calls from the layout
     * listener and post in onCreate are harmless.
     */
    private fun attachEffectOverlayToPhotoEditor() {
        val effectOverlay = binding.effectBrushOverlay
        val overlayParent = effectOverlay.parent
        if (overlayParent !is ViewGroup || overlayParent === binding.photoEditorView.contentLayer) {
            return
        }

        overlayParent.removeView(effectOverlay)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        binding.photoEditorView.contentLayer.addView(effectOverlay, layoutParams)
    }

    @android.annotation.SuppressLint("UnsafeSetSelection")
    private fun beginInlineTextEditing(
        target: View? = null,
        initialText: String = "",
        initialColor: Int = textStyle.colorArgb,
        textSizeSp: Float = textStyle.sizeSp
    ) {
        if (editingTextTarget != target) {
            editingTextTarget?.visibility = View.VISIBLE
        }
        editingTextTarget = target
        editingTextOriginalValue = initialText
        editingTextOriginalColor = initialColor
        textStyle = textStyle.copy(colorArgb = initialColor, sizeSp = textSizeSp)
        brushStyle = brushStyle.copy(colorArgb = initialColor)
        
        binding.inlineTextEditor.setText(initialText)
        binding.inlineTextEditor.setTextSize(textStyle.sizeSp)
        
        binding.inlineTextEditor.text?.let { editable ->
            binding.inlineTextEditor.setSelection(editable.length.coerceIn(0, editable.length))
        }

        // 进入编辑前先临时隐藏原文本，避免旧文字与输入框文字叠加。
        target?.visibility = View.INVISIBLE

        updateColorPalette()
        setActiveTool(ToolMode.TEXT)
    }


    /**
     * Starts a fresh edit of uri. It discards inline text, markup items, effect strokes and both
     * history stacks, then decodes the image off the main thread with the editor disabled. The
     * decode cap is twice the container size and at least the screen size. For example, a
     * 1080x1800 container on a 1080x2400 screen gives 2160x3600. On failure the editor stays
     * disabled and only the spinner goes away.
     */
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
        // Captured so the UI callback can tell whether a later bindImage call has superseded this
        // one.
        val requestId = ++imageLoadRequestId
        val targetWidth = binding.editorContainer.width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels
        val minDecodeWidth = resources.displayMetrics.widthPixels
        val maxWidth = (targetWidth * 2).coerceAtLeast(minDecodeWidth)
        val targetHeight = binding.editorContainer.height.takeIf { it > 0 } ?: resources.displayMetrics.heightPixels
        val minDecodeHeight = resources.displayMetrics.heightPixels
        val maxHeight = (targetHeight * 2).coerceAtLeast(minDecodeHeight)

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
                if (bitmap == null) {
                    updateEditorEnabledState(false)
                    Logger4.error("ImageEditorActivity", "Load image failed")
                    return@runOnUiThread
                }

                // The bitmap goes to the markup engine first. The overlay samples the same bitmap
                // for mosaic, and its bounds are synced in a post because the new image's fitted
                // size is known only after layout.
                markupEngine.setBitmap(bitmap)
                resetImageViewport()
                binding.effectBrushOverlay.setSourceBitmap(bitmap)
                binding.effectBrushOverlay.setShowCommittedStrokes(true)
                binding.effectBrushOverlay.setBrushColor(brushStyle.color)
                binding.effectBrushOverlay.setMosaicIntensity(mosaicStyle.strength.toOverlayIntensity())
                binding.effectBrushOverlay.post {
                    syncEffectOverlayBounds()
                }
                updateEditorEnabledState(true)
                // Tool selection runs only after the editor is enabled, so tool chips are styled
                // as usable with no panel showing.
                setActiveTool(ToolMode.NONE, animatePanel = false)
                animateEditorReadyState()
                refreshUndoRedoState()
            }
        }.start()
    }

    /**
     * Bakes the icon into a bitmap with 2 dp padding on each side, then draws it twice: first with
     * a 2 dp blurred shadow paint offset down by 1 dp, then plainly on top so the icon stays
     * sharp. For a 24 dp icon at density 3 (72 px), the padding is 6 px and the result is 84x84
     * px. Drawables without an intrinsic size fall back to 28 dp.
     */
    private fun buildShadowedIconDrawable(
        @DrawableRes iconRes: Int,
        @ColorInt tintColor: Int?
    ): BitmapDrawable? {
        val source = ResourceUtil.getDrawable(this, iconRes)?.mutate() ?: return null
        if (tintColor != null) {
            source.setTint(tintColor)
        }

        val sourceWidth = source.intrinsicWidth.takeIf { it > 0 } ?: dpToPx(28)
        val sourceHeight = source.intrinsicHeight.takeIf { it > 0 } ?: dpToPx(28)
        val baseBitmap = Bitmap.createBitmap(sourceWidth, sourceHeight, Bitmap.Config.ARGB_8888)
        val baseCanvas = Canvas(baseBitmap)
        source.setBounds(0, 0, sourceWidth, sourceHeight)
        source.draw(baseCanvas)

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
        shadowCanvas.drawBitmap(baseBitmap, shadowPadding.toFloat(), shadowPadding.toFloat(), shadowPaint)
        shadowCanvas.drawBitmap(baseBitmap, shadowPadding.toFloat(), shadowPadding.toFloat(), null)

        return BitmapDrawable(resources, shadowedBitmap)
    }

    private fun calculateCropTargetImageRectInEditorContainer(): RectF? {
        val sourceDrawable = binding.photoEditorView.source.drawable ?: return null
        val intrinsicWidth = sourceDrawable.intrinsicWidth.toFloat().takeIf { it > 0f } ?: return null
        val intrinsicHeight = sourceDrawable.intrinsicHeight.toFloat().takeIf { it > 0f } ?: return null
        val insets = ViewCompat.getRootWindowInsets(binding.root)?.getInsets(WindowInsetsCompat.Type.systemBars())
        val safeTop = insets?.top ?: 0
        val safeBottom = (insets?.bottom ?: 0) + resources.displayMetrics.density * 132f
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

    /**
     * Maps the fitted image rect through the user transform into editor-container coordinates and
     * clamps it to the container. At scale 2 with translation (-540, -300), a fitted left edge of
     * 0 lands at -540 and is clamped to 0.
     */
    private fun calculateCurrentImageLaunchRectInEditorContainer(): RectF? {
        val imageRectInCanvas = calculateDisplayedImageBoundsInPhotoEditor() ?: return null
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

    /**
     * Returns the fitted image bounds in overlay coordinates. When the overlay sits inside the
     * content layer, these equal the photo editor's bounds. Otherwise the rect is shifted by the
     * on-screen distance between the two views and clamped to the overlay size.
     */
    internal fun calculateDisplayedImageBoundsInEffectOverlay(): RectF? {
        val boundsInEffectLayer = calculateDisplayedImageBoundsInPhotoEditor() ?: return null
        if (binding.effectBrushOverlay.parent === binding.photoEditorView.contentLayer) {
            return boundsInEffectLayer
        }

        val sourceLocation = IntArray(2)
        val overlayLocation = IntArray(2)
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
     * Reproduces FIT_CENTER, which onCreate sets on the source view, to find where the bitmap is
     * drawn. For a 1080x1920 view and a 3000x4000 image, the scale is min(0.36, 0.48) = 0.36,
     * giving 1080x1440 at top 240. Returns null until both drawable and view have a size.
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

    /**
     * Inverts the canvas transform at the container center to find which content-layer point is
     * visible there. For example, width 1080, scale 2 and translationX -540 give (540 + 540) / 2 =
     * 540. The result is clamped to the layer size.
     */
    private fun calculateVisibleImageViewportCenterInPhotoEditor(): Pair<Float, Float>? {
        if (binding.photoEditorView.contentLayer.width <= 0 ||
            binding.photoEditorView.contentLayer.height <= 0 ||
            canvasScale == 0f
        ) {
            return null
        }

        val viewWidth = binding.editorContainer.width.toFloat()
        val viewHeight = binding.editorContainer.height.toFloat()
        val localX = (viewWidth / 2f - canvasTranslationX) / canvasScale
        val localY = (viewHeight / 2f - canvasTranslationY) / canvasScale
        return localX.coerceIn(0f, binding.photoEditorView.contentLayer.width.toFloat()) to
            localY.coerceIn(0f, binding.photoEditorView.contentLayer.height.toFloat())
    }

    /**
     * Offered only for IM hosts and only when the launch intent enabled it.
     */
    private fun canShowSaveAsStickerForEditor(): Boolean {
        if (resolveHostType() != HostType.IM) {
            return false
        }

        return intent?.getBooleanExtra("extra_allow_save_as_sticker", false) == true
    }

    /**
     * Share appears only for IM hosts and only for a non-empty exported path that e_2.a accepts.
     * The file name must also yield the compare result this code requires from the messenger
     * instance.
     */
    private fun canShowShareForExportedImage(exportedUri: Uri): Boolean {
        if (resolveHostType() != HostType.IM) {
            return false
        }

        val path = exportedUri.path
        if (path.isNullOrEmpty() || !e_2.a(path)) {
            return false
        }

        val fileName = FileNameUtils.getName(path)?.takeIf { it.isNotEmpty() } ?: return false
        return getMessengerInst().compare(fileName, "") == 7
    }

    /**
     * Restores the edited item's original text and color when it had any, which leaves the item
     * unchanged. Text typed for a new item is discarded. Hiding the editor before clearing focus
     * keeps the focus-loss handler from committing the input.
     */
    private fun cancelInlineTextEditing() {
        val target = editingTextTarget
        val originalValue = editingTextOriginalValue
        val originalColor = editingTextOriginalColor
        if (target != null) {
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

    /**
     * Re-shows the target before forgetting it, so a hidden item is never left invisible. Resets
     * the remembered original color to the current text color.
     */
    private fun clearInlineTextEditingState() {
        editingTextTarget?.visibility = View.VISIBLE
        editingTextTarget = null
        editingTextOriginalValue = ""
        editingTextOriginalColor = textStyle.color
    }

    private fun closeKeyboard() {
        val imm = getSystemService(InputMethodManager::class.java) ?: return
        imm.hideSoftInputFromWindow(binding.inlineTextEditor.windowToken, 0)
    }

    /**
     * Centers the content on any axis where it fits and otherwise clamps the offset so no empty
     * space shows at an edge. For a 1080 px container with content 1080 px wide at scale 2 (2160
     * px), translationX stays within -1080..0; at scale 1 it is forced to 0. Does nothing until
     * the container has a size.
     */
    private fun constrainCanvasTransform() {
        val container = binding.photoEditorView.contentLayer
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

    /**
     * Sends the exported file through the host's emoji source factory and then closes the editor.
     * Does nothing when copy-paste is disabled for IM or when the path is empty.
     */
    private fun copyExportedImage(exportedUri: Uri) {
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

    private fun createCropTransitionSourceView(launchRect: RectF): View? {
        val viewWidth = launchRect.width().roundToInt().coerceAtLeast(1)
        val viewHeight = launchRect.height().roundToInt().coerceAtLeast(1)
        if (binding.root.width <= 0 || binding.root.height <= 0) {
            return null
        }
        val snapshotBitmap = runCatching {
            Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888).also { bitmap ->
                val canvas = Canvas(bitmap)
                canvas.translate(-launchRect.left, -launchRect.top)
                binding.editorContainer.draw(canvas)
            }
        }.getOrNull() ?: return null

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

    /**
     * RESULT_OK waits for the cropped file to appear. Every other outcome plays the return
     * animation and drops the pending request, so the editor is back in its pre-crop state.
     */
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
            val cropLeft = displayedBounds.left.toInt().coerceIn(0, rawBitmap.width - 1)
            val cropTop = displayedBounds.top.toInt().coerceIn(0, rawBitmap.height - 1)
            val cropRight = displayedBounds.right.toInt().coerceIn(cropLeft + 1, rawBitmap.width)
            val cropBottom = displayedBounds.bottom.toInt().coerceIn(cropTop + 1, rawBitmap.height)
            val width = (cropRight - cropLeft).coerceAtLeast(1)
            val height = (cropBottom - cropTop).coerceAtLeast(1)

            if (width == rawBitmap.width && height == rawBitmap.height && cropLeft == 0 && cropTop == 0) {
                return
            }

            // When the region equals the whole bitmap, Bitmap.createBitmap may hand back the
            // source itself. The finally block checks for that so it is not recycled twice.
            croppedBitmap = Bitmap.createBitmap(rawBitmap, cropLeft, cropTop, width, height)
            val format = if (file.extension.equals("png", ignoreCase = true)) {
                Bitmap.CompressFormat.PNG
            } else {
                Bitmap.CompressFormat.JPEG
            }
            // Overwrites the same file in place, so the crop screen receives the trimmed image at
            // the original path.
            file.outputStream().use { output ->
                croppedBitmap.compress(format, 96, output)
            }
        } finally {
            if (croppedBitmap != null && croppedBitmap !== rawBitmap && !croppedBitmap.isRecycled) {
                croppedBitmap.recycle()
            }
            if (!rawBitmap.isRecycled) {
                rawBitmap.recycle()
            }
        }
    }

    /**
     * Wraps the trim in a Result so the caller can branch on failure without try/catch. Null
     * bounds count as success and leave the file as saved.
     */
    private fun cropPreparedSourceToDisplayedImageSafely(file: File, displayedBounds: RectF?): Result<Unit> {
        return runCatching {
            if (displayedBounds != null) {
                cropPreparedSourceToDisplayedImage(file, displayedBounds)
            }
        }
    }

    /**
     * Text mode highlights the text color; every other tool highlights the brush color.
     */
    private fun currentPaletteColor(): Int {
        return when (currentTool) {
            ToolMode.TEXT -> textStyle.color
            else -> brushStyle.color
        }
    }

    /**
     * Reports scales below 1 as 1, so pan checks and brush sizing never treat the view as zoomed
     * out.
     */
    private fun currentUserImageScale(): Float {
        return if (canvasScale < 1f) 1f else canvasScale
    }

    /**
     * Runs the decode on the IO dispatcher. The caller resumes on the lifecycle scope's main
     * dispatcher.
     */
    private suspend fun decodeOverlayBitmap(localPath: String, targetMaxSizeDp: Float): Bitmap = withContext(Dispatchers.IO) {
        EmojiImageResolver.decodeOverlayBitmap(this@ImageEditorActivity, localPath, targetMaxSizeDp)
    }

    /**
     * Uses dismissAllowingStateLoss so it does not throw when a tool switch happens after the
     * state has been saved.
     */
    private fun dismissEmojiPanelIfShowing() {
        (supportFragmentManager.findFragmentByTag("emojiPanelDialog") as? EmojiPanelDialog)
            ?.dismissAllowingStateLoss()
    }

    private fun dismissPostExportMenuDialog() {
        postExportMenuDialog?.get()?.dismiss()
        postExportMenuDialog = null
    }

    /**
     * Rounds to the nearest pixel; for example, 28 dp at density 2.75 gives 77 px.
     */
    private fun dpToPx(value: Int): Int = (value * resources.displayMetrics.density).roundToInt()

    /**
     * Raises the bars above the photo editor's children in both elevation and child order. Content
     * views added during editing, such as the re-parented overlay or new items, would otherwise
     * draw over the chrome or take its touches.
     */
    private fun ensureChromeInteractionPriority() {
        ViewCompat.setZ(binding.topBarContainer, resources.displayMetrics.density * 34f)
        ViewCompat.setZ(binding.topBar, resources.displayMetrics.density * 32f)
        ViewCompat.setZ(binding.bottomPanel, resources.displayMetrics.density * 28f)
        binding.topBarContainer.bringToFront()
        binding.topBar.bringToFront()
        binding.bottomPanel.bringToFront()
    }

    /**
     * Guards every tool action. With no original URI or path in the session, the editor logs the
     * problem and closes instead of running the action.
     */
    private fun ensureImageLoaded(block: () -> Unit) {
        if (session.originalImageUri == null && session.originalImagePath == null) {
            Logger4.e("ImageEditorActivity", "Cannot edit the image because image not exist")
            finish()
            return
        }
        block()
    }

    /**
     * Prepares an output path through the export pipeline and asks the markup engine to flatten
     * and save it. Transparency is enabled only for PNG, and JPEG is used for everything else. The
     * outcome is handed to ExportCallback, and the progress spinner stays on until that callback
     * runs.
     */
    private fun exportImage(exportOptions: ExportOptions) {
        ensureImageLoaded {
            val sourcePath = exportPipeline.prepare(this, exportOptions).path.orEmpty()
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
        // Only a file that exists and is non-empty yields RESULT_OK with its absolute path.
        // Otherwise the editor stays open and no result is set.
        if (file.exists() && file.length() > 0L) {
            setResult(Activity.RESULT_OK, Intent().putExtra("extra_result_image_path", file.absolutePath))
            finish()
        }
    }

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
        // The detector sees every event first, including pointer-downs, so a pinch can start while
        // the single-finger pan logic below ignores multi-touch moves.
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
                // When one of two fingers lifts, the last position switches to the remaining
                // finger, so the next single-finger move does not jump by the distance between
                // them.
                val remainingIndex = if (event.actionIndex == 0) 1 else 0
                if (remainingIndex < event.pointerCount) {
                    imageTouchLastX = event.getX(remainingIndex)
                    imageTouchLastY = event.getY(remainingIndex)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // Panning needs one finger, no pinch in progress and a caller that allows it. The
                // overlay delegate passes false, so brush gestures only zoom.
                if (allowPan && event.pointerCount == 1 && imageScaleGestureDetector?.isInProgress != true) {
                    val deltaX = event.x - imageTouchLastX
                    val deltaY = event.y - imageTouchLastY

                    if (!imageTouchDragging && hypot(deltaX, deltaY) > touchSlop) {
                        imageTouchDragging = true
                        imageGestureTapCandidate = false
                    }

                    // Movement is applied only after it passes the touch slop and only when zoomed
                    // in, because constrainCanvasTransform would re-center unzoomed content
                    // anyway.
                    if (imageTouchDragging && currentUserImageScale() > 1f) {
                        canvasTranslationX += deltaX
                        canvasTranslationY += deltaY
                        constrainCanvasTransform()
                        applyCanvasTransform()
                    }
                }

                // The last position is refreshed on every single-finger move even when not
                // panning, so a pan that starts later measures from the current finger position.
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

    /**
     * Lets two-finger gestures on the brush or mosaic overlay zoom the canvas. When it returns
     * false, the overlay's own touch handling draws the stroke. The second finger cancels the
     * stroke in progress and turns on delegation, which lasts until the gesture ends. An UP or
     * CANCEL from an undelegated gesture returns false so the stroke finishes normally.
     */
    private fun handleEffectOverlayCanvasGesture(event: MotionEvent): Boolean {
        val shouldDelegate =
            (currentTool == ToolMode.BRUSH || currentTool == ToolMode.MOSAIC) &&
                (effectOverlayDelegatingCanvasGesture || event.pointerCount >= 2 || event.actionMasked == MotionEvent.ACTION_POINTER_DOWN)

        if (!shouldDelegate) {
            return false
        }
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            if (!effectOverlayDelegatingCanvasGesture) {
                return false
            }
        } else if (event.actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
            binding.effectBrushOverlay.cancelActiveStroke()
            effectOverlayDelegatingCanvasGesture = true
            imageGestureTapCandidate = false
            imageTouchDragging = false
        }

        // Overlay coordinates are local to the scaled content layer, but the scale detector's
        // focus must be in container space to match applyCanvasScaleAtFocus. The copied event is
        // converted and recycled after use.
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

    /**
     * A file URI counts as usable only when its path exists and has content. Content URIs without
     * a file path are rejected.
     */
    private fun isUsableFileUri(uri: Uri): Boolean {
        val path = uri.path ?: return false
        val file = File(path)
        return file.exists() && file.length() > 0L
    }

    /**
     * Both panel selections resolve a local file and insert it as an image overlay. The size cap
     * differs between Giphy items and stickers.
     */
    private fun handleEmojiPanelGiphySelection(item: GiphyPreviewView.GiphyPreviewItem) {
        val localPath = resolveGiphyLocalPath(item) ?: return
        insertImageOverlayFromLocalPath(localPath, EMOJI_IMAGE_TARGET_MAX_SIZE_DP)
    }

    private fun handleEmojiPanelStickerSelection(stickerEvent: StickerEvent) {
        if (stickerEvent.type != 3) return
        val localPath = resolveStickerLocalPath(stickerEvent) ?: return
        insertImageOverlayFromLocalPath(localPath, STICKER_IMAGE_TARGET_MAX_SIZE_DP)
    }

    /**
     * Decoding runs on the lifecycle scope, so it is cancelled when the activity is destroyed. A
     * successful insert refreshes the undo and redo buttons.
     */
    private fun insertImageOverlayFromLocalPath(localPath: String, targetMaxSizeDp: Float) {
        val sessionVersion = imageLoadRequestId
        lifecycleScope.launch {
            val bitmap = decodeOverlayBitmap(localPath, targetMaxSizeDp) ?: return@launch
            // Drop the overlay if another image was loaded while decoding.
            if (imageLoadRequestId != sessionVersion) return@launch
            markupEngine.addImageOverlay(bitmap, localPath, targetMaxSizeDp)
            refreshUndoRedoState()
        }
    }

    /**
     * Takes the image from EXTRA_IMAGE_URI first, then from the EXTRA_STREAM of an ACTION_SEND
     * intent, then from the intent data. No URI closes the editor. A URI equal to the current base
     * or generated image is ignored, so a repeated onNewIntent does not wipe ongoing edits. The
     * emoji tool visibility is refreshed first because a new intent may change that flag.
     */
    private fun handleIncomingImage(incomingIntent: Intent?) {
        val enhancedEmojiPanelEnabled = isEnhancedEmojiPanelEnabledForEditor()
        binding.toolEmoji.visibility = if (enhancedEmojiPanelEnabled) View.VISIBLE else View.GONE
        scheduleToolbarIconGapUpdate()
        if (!enhancedEmojiPanelEnabled && currentTool == ToolMode.EMOJI) {
            setActiveTool(ToolMode.NONE, animatePanel = false)
        }
        val uri = when {
            incomingIntent == null -> null
            IntentExtrasCompat.getParcelableExtra(incomingIntent, "extra_image_uri") != null ->
                IntentExtrasCompat.getParcelableExtra(incomingIntent, "extra_image_uri") as Uri?
            incomingIntent.action == Intent.ACTION_SEND ->
                IntentExtrasCompat.getParcelableExtra(incomingIntent, Intent.EXTRA_STREAM) as Uri?
            else ->
                incomingIntent.data
        }

        if (uri == null) {
            finish()
            return
        }

        if (uri == session.baseImageUri || uri == session.generatedImageUri) {
            return
        }

        loadImageForEditing(uri)
    }

    /**
     * Resets the edit session to the new source and starts the load.
     */
    private fun loadImageForEditing(uri: Uri) {
        session = EditSession(uri, null, null)
        bindImage(uri)
    }

    /**
     * Pending inline text is committed first so it forms its own step. Then the most recent tag
     * picks which subsystem to undo, falling back to the other. On success the tag moves to redo;
     * on failure it goes back onto undo. With no tags left, the overlay is tried, then the markup
     * engine. For example, an EFFECT tag when the overlay has nothing to undo lets the markup
     * engine undo instead.
     */
    private fun handleUndo() {
        ensureImageLoaded {
            submitInlineTextIfNeeded()
            val operation = undoHistory.removeLastOrNull()
            val success =
                if (operation != null) {
                    isProcessingHistory = true
                    val result =
                        when (operation) {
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
                    if (result) {
                        redoHistory.addLast(operation)
                    } else {
                        undoHistory.addLast(operation)
                    }
                    result
                } else {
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

    /**
     * Mirrors handleUndo. A successful redo moves the tag back to the undo stack, and a failed one
     * stays on redo for the next attempt.
     */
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

    /**
     * Sets suppressInlineTextFocusLoss before clearFocus, while the editor is still VISIBLE.
     * Without it, the focus-loss listener would commit the text and switch tools in the middle of
     * a cancel or submit. The flag is cleared a frame later.
     */
    private fun hideInlineTextEditor() {
        suppressInlineTextFocusLoss = true
        binding.inlineTextEditor.animate().cancel()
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

    // Copies the overlay event with every pointer moved into the canvas's scaled and translated space.
    private fun obtainCanvasGestureEventFromOverlay(event: MotionEvent): MotionEvent {
        val pointerCount = event.pointerCount
        val properties = Array(pointerCount) { MotionEvent.PointerProperties() }
        val coords = Array(pointerCount) { MotionEvent.PointerCoords() }
        for (index in 0 until pointerCount) {
            event.getPointerProperties(index, properties[index])
            event.getPointerCoords(index, coords[index])
            val pointerCoords = coords[index]
            // For example, with scale 2 and translationX -300, an overlay x of 400 becomes 400 * 2
            // - 300 = 500 in container space. The returned event is a new copy that the caller
            // must recycle.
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
        if (bundle.getBoolean("result_arg_image_editor_share_success", false)) {
            activity.finish()
        }
    }

    private fun onCreateStabilizeDropZone(activity: ImageEditorActivity) {
        activity.stabilizeDeleteDropZoneSize()
    }

    private fun onCreateLambda2Viewport(activity: ImageEditorActivity): Pair<Float, Float> {
        return activity.calculateVisibleImageViewportCenterInPhotoEditor()!!
    }

    private fun onCreateLambda2Bounds(activity: ImageEditorActivity): RectF {
        return activity.calculateDisplayedImageBoundsInPhotoEditor()!!
    }

    private fun onCreateLambda2Scale(activity: ImageEditorActivity): Float {
        return activity.currentUserImageScale()
    }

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

    /**
     * The order must match paletteUiConfig.orderedColors, because both are zipped by index.
     */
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
        if (sourceRect == null || targetRect == null || transitionView == null) {
            cropLauncher.launch(intent)
            suppressCropEnterAnimation()
            return
        }

        cropLaunchInProgress = true
        transitionView.pivotX = 0f
        transitionView.pivotY = 0f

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
                mainHandler.postDelayed({
                    removeCropTransitionSourceView()
                }, 120L)
            }
            .start()
    }

    private fun playReturnFromCropAnimation() {
        removeCropTransitionSourceView()
        cropLaunchInProgress = false
        restoreEditorChrome()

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

    /**
     * The inline editor rests centered in the container, so its translation is the offset from the
     * container center to the target item's center. A target centered at x 700 in a 1080 px
     * container gives translationX 160. Before layout, the method retries in a post.
     */
    private fun positionInlineTextEditor() {
        val target = editingTextTarget
        if (target == null) {
            binding.inlineTextEditor.translationX = 0f
            binding.inlineTextEditor.translationY = 0f
            return
        }

        if (!binding.editorContainer.isLaidOut || !target.isLaidOut) {
            binding.inlineTextEditor.post { positionInlineTextEditor() }
            return
        }

        val containerLeft = IntArray(2)
        val targetLeft = IntArray(2)
        binding.editorContainer.getLocationOnScreen(containerLeft)
        target.getLocationOnScreen(targetLeft)

        val targetCenterX = (targetLeft[0] - containerLeft[0]) + (target.width / 2f)
        val targetCenterY = (targetLeft[1] - containerLeft[1]) + (target.height / 2f)
        val containerCenterX = binding.editorContainer.width / 2f
        val containerCenterY = binding.editorContainer.height / 2f

        binding.inlineTextEditor.translationX = targetCenterX - containerCenterX
        binding.inlineTextEditor.translationY = targetCenterY - containerCenterY
    }

    /**
     * Captures the visible image region as a bitmap plus its rect, for the crop activity's entry
     * transition. Returns null before layout or if the bitmap cannot be created, and the crop then
     * launches without it.
     */
    private fun prepareCropLaunchTransitionSnapshot(): ImageEditorCropActivity.CropLaunchTransitionSnapshot? {
        val launchRect = calculateCurrentImageLaunchRectInEditorContainer() ?: return null
        val width = launchRect.width().roundToInt().coerceAtLeast(1)
        val height = launchRect.height().roundToInt().coerceAtLeast(1)
        if (binding.editorContainer.width <= 0 || binding.editorContainer.height <= 0) {
            return null
        }

        return runCatching {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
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

    /**
     * Commits text, flattens the current edits into a JPEG at quality 96 in a temp file, trims it
     * to the displayed image on a worker thread, then opens the crop screen on it. The bounds are
     * read on the UI thread before the worker starts because they come from views. The spinner is
     * hidden on every path, and failures are only logged.
     */
    private fun prepareCropSourceAndLaunch() {
        submitInlineTextIfNeeded()
        val tempOutput = exportPipeline.createTempOutput(this)
        val tempPath = tempOutput.path
        if (tempPath.isNullOrEmpty()) {
            return
        }
        binding.progress.visibility = View.VISIBLE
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
                        val displayedBounds = calculateDisplayedImageBoundsInEffectOverlay()
                        Thread {
                            val cropSourceResult = cropPreparedSourceToDisplayedImageSafely(
                                cropSourceFile,
                                displayedBounds
                            )
                            runOnUiThread {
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

    /**
     * Exports as JPEG at quality 90.
     */
    private fun previewCurrentExport() {
        exportImage(
            ExportOptions(ImageFormat.JPEG, 90)
        )
    }

    /**
     * Gives tap feedback by shrinking to 90% for 70 ms and then easing back over 110 ms.
     */
    private fun pulseTopActionButton(button: View) {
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

    internal fun resolveFlowMode(): FlowMode {
        // A missing or unrecognized value falls back to POST_EXPORT_ACTIONS.
        val raw = intent.getStringExtra("extra_flow_mode") ?: return FlowMode.POST_EXPORT_ACTIONS
        return FlowMode.entries.firstOrNull { it.name == raw } ?: FlowMode.POST_EXPORT_ACTIONS
    }

    /**
     * A new user edit clears the redo stack, as is usual for linear history. It is ignored while
     * undo or redo is replaying.
     */
    private fun recordHistory(operation: HistoryOperation) {
        if (isProcessingHistory) return
        undoHistory.addLast(operation)
        redoHistory.clear()
        refreshUndoRedoState()
    }

    private fun refreshCommittedEffectsPreview() {
        binding.effectBrushOverlay.rebuildCommittedEffects()
        syncEffectOverlayBounds()
        binding.effectBrushOverlay.invalidate()
    }

    /**
     * Points the mosaic sampler at the bitmap currently displayed, so pixelation reflects the
     * image the user sees, for example after a crop. If the drawable is not a BitmapDrawable, the
     * previous source is kept.
     */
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
        val undoEnabled = forceEnabled &&
            (undoHistory.isNotEmpty() || binding.effectBrushOverlay.canUndo() || markupEngine.canUndo())
        val redoEnabled = forceEnabled &&
            (redoHistory.isNotEmpty() || binding.effectBrushOverlay.canRedo() || markupEngine.canRedo())
        binding.btnUndo.setEnabled(undoEnabled)
        binding.btnRedo.setEnabled(redoEnabled)
        styleTopActionButton(binding.btnUndo, undoEnabled)
        styleTopActionButton(binding.btnRedo, redoEnabled)
    }

    /**
     * Prefers the crop result's own output URI, then the URI requested when launching. If neither
     * file is usable, the parsed URI is still returned. It is null only when the result carries no
     * output, which is the case waitForCropOutput keeps polling for.
     */
    private fun resolveCropOutput(resultData: Intent?): Uri? {
        val directOutput = cropEngine.parseOutputUri(resultData)
        if (directOutput != null && isUsableFileUri(directOutput)) {
            return directOutput
        }
        val requestedOutput = pendingCropRequest?.getOutputUri()
        if (requestedOutput != null && isUsableFileUri(requestedOutput)) {
            return requestedOutput
        }
        return directOutput
    }

    /**
     * Detaches the transition snapshot if present and clears the reference, so repeated calls are
     * harmless.
     */
    private fun removeCropTransitionSourceView() {
        val sourceView = cropTransitionSourceView ?: return
        (sourceView.parent as? ViewGroup)?.removeView(sourceView)
        cropTransitionSourceView = null
    }

    /**
     * Resets zoom and pan to identity. It waits for the content layer to be laid out, and the
     * pivot is set to 0,0 because the scale and clamp math treat translation as the top-left
     * offset.
     */
    private fun resetImageViewport() {
        val viewportTarget = binding.photoEditorView.getContentLayer()
        if (!viewportTarget.isLaidOut || viewportTarget.width <= 0 || viewportTarget.height <= 0) {
            viewportTarget.post { resetImageViewport() }
            return
        }
        viewportTarget.pivotX = 0f
        viewportTarget.pivotY = 0f
        canvasScale = 1f
        canvasTranslationX = 0f
        canvasTranslationY = 0f
        applyCanvasTransform()
    }

    private fun resolveGiphyLocalPath(item: GiphyPreviewView.GiphyItem): String? {
        // The picture at bigPicPath is preferred over localPath, and each must be non-empty and
        // accepted by e_2.a.
        item.getId()
        val info = item.getGiphyInfo() ?: return null
        val bigPicPath = info.bigPicPath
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
        // Uses the event's own path when available. Otherwise it looks the file up by its web file
        // id and prefers the preview image over the full local file. Either must exist on disk.
        val eventPath = stickerEvent.getLocalPath()
        if (!eventPath.isNullOrEmpty() && e_2.a(eventPath)) {
            return eventPath
        }
        val mgr = getMessengerInst().getZoomFileContentMgr() ?: return null
        val zoomFile = mgr.getFileWithWebFileID(stickerEvent.getWebFileId()) ?: return null
        try {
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
        // Only IM hosts can save stickers, and the exported file must exist. After the size,
        // upload-name and image checks, the upload result selects the toast: 1 reports success and
        // closes, 2 or 4 report a duplicate, 0 or 5 report a failure, and any other value is only
        // logged.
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
        // Despite the name, this holds the file extension, which canUpload receives together with
        // the file size.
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

    /**
     * Content URIs pass through as they are. File URIs are wrapped by the app's FileProvider so
     * the receiving app can read them under the granted permission. Any other scheme cannot be
     * shared.
     */
    private fun resolveShareableImageUri(exportedUri: Uri): Uri? {
        return when (exportedUri.scheme) {
            "content" -> exportedUri
            "file" -> {
                val exportedPath = exportedUri.path ?: return null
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
        // Missing or unrecognized values mean IM.
        val raw = intent.getStringExtra("extra_host_type") ?: return HostType.IM
        return HostType.entries.firstOrNull { it.name == raw } ?: HostType.IM
    }

    private fun resolveEmojiPanelSessionId(): String? {
        return intent.getStringExtra("extra_source_session_id")
    }

    /**
     * Puts every chrome view back in its resting state. It drops the crop snapshot, cancels
     * animations, clears the interaction flags and restores full opacity. The bottom panel is
     * dimmed to 0.5 only when every tool and Done are disabled. It finishes by re-applying the
     * keyboard-aware layout from the current insets.
     */
    private fun restoreEditorChrome() {
        removeCropTransitionSourceView()
        cropLaunchInProgress = false
        binding.topBar.visibility = View.VISIBLE
        binding.topBarContainer.visibility = View.VISIBLE
        binding.bottomPanel.visibility = View.VISIBLE
        ensureChromeInteractionPriority()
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
        val imeVisible = ViewCompat.getRootWindowInsets(binding.root)
            ?.isVisible(WindowInsetsCompat.Type.ime()) == true
        val imeBottom = ViewCompat.getRootWindowInsets(binding.root)
            ?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
        updateTopBarForTextInput(imeVisible)
        updateBottomBarForTextInput(imeVisible, imeBottom)
    }

    private fun saveExportedImage(exportedUri: Uri) {
        // Blocked when copy-paste is disabled for IM. The copy runs on a background thread, and
        // the editor closes only after a successful save.
        if (isTeamChatCopyPasteDisabledForEditor()) {
            return
        }
        val sourceFile = exportedUri.path?.let(::File) ?: return
        if (!sourceFile.exists()) {
            return
        }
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
                        // A non-empty file with the same name in the public folder counts as
                        // already saved, and it is not overwritten.
                        if (destinationFile.exists() && destinationFile.length() > 0L) {
                            true
                        } else {
                            try {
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
                if (saved) {
                    finish()
                }
            }
        }.start()
    }

    /**
     * Posted so the gap is computed after the toolbar and icons have been measured.
     */
    private fun scheduleToolbarIconGapUpdate() {
        binding.toolBar.post { updateToolbarIconGap() }
    }

    /**
     * Commits pending text unless the switch is into TEXT, and closes the emoji panel unless the
     * switch is into EMOJI. It clears interaction chrome and resets the overlay to NONE before
     * applying the new tool's mode. The tool chips, palette, undo state and keyboard-aware bars
     * are then refreshed, so any caller gets a consistent UI.
     */
    private fun setActiveTool(toolMode: ToolMode, animatePanel: Boolean = true) {
        if (toolMode != ToolMode.TEXT) {
            submitInlineTextIfNeeded()
        }
        if (toolMode != ToolMode.EMOJI) {
            dismissEmojiPanelIfShowing()
        }
        setChromeSuppressedForInteraction(suppressed = false, showDeleteTarget = false)
        currentTool = toolMode
        effectOverlayDelegatingCanvasGesture = false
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
        val imeVisible =
            ViewCompat.getRootWindowInsets(binding.root)?.isVisible(WindowInsetsCompat.Type.ime()) == true
        val imeBottom =
            ViewCompat.getRootWindowInsets(binding.root)?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
        updateTopBarForTextInput(imeVisible)
        updateBottomBarForTextInput(imeVisible, imeBottom)
    }

    /**
     * Delete-zone visibility requires suppressed chrome, and arming requires visibility, so a
     * request to show the zone with the chrome visible yields hidden and unarmed. Identical
     * repeated states return early, so frequent engine callbacks do not restart the animations.
     */
    private fun setChromeSuppressedForInteraction(
        suppressed: Boolean,
        showDeleteTarget: Boolean,
        armedForDeletion: Boolean = false,
    ) {
        val deleteVisible = suppressed && showDeleteTarget
        val deleteArmed = deleteVisible && armedForDeletion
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
        // In brush mode the clear button wipes brush strokes and records one EFFECT step only if
        // something was removed. In text mode it empties the input. Other tools ignore it.
        binding.colorClear.setOnClickListener {
            ensureImageLoaded {
                when (currentTool) {
                    ToolMode.BRUSH -> {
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
        orderedPaletteSwatches().zip(paletteUiConfig.orderedColors).forEach { (swatch, color) ->
            swatch.setOnClickListener {
                brushStyle = brushStyle.copy(color = color)
                textStyle = textStyle.copy(color = color)
                binding.inlineTextEditor.setTextColor(color)
                binding.effectBrushOverlay.setBrushColor(color)
                updateColorPalette()
            }
        }
    }

    /**
     * Sets up pinch-to-zoom and one-finger pan on the photo editor, and forwards multi-touch from
     * the effect overlay so zoom works during brush and mosaic too.
     */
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
        // Keeps the bars in step with the keyboard. The insets are returned unconsumed so child
        // views still receive them. requestApplyInsets delivers the current state at once.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            updateTopBarForTextInput(imeVisible)
            updateBottomBarForTextInput(imeVisible, imeBottom)
            wasImeVisible = imeVisible
            insets
        }
        binding.root.requestApplyInsets()
    }

    private fun setupInlineTextEditor() {
        binding.inlineTextEditor.includeFontPadding = false
        binding.inlineTextEditor.textSize = textStyle.textSize
        // IME Done or a hardware Enter key-up commits the text and leaves text mode. Other actions
        // fall through to the default handling.
        binding.inlineTextEditor.setOnEditorActionListener { _, actionId, event ->
            val isDoneAction = actionId == EditorInfo.IME_ACTION_DONE
            val isEnterAction =
                event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP
            if (!isDoneAction && !isEnterAction) {
                return@setOnEditorActionListener false
            }
            submitInlineTextIfNeeded()
            setActiveTool(ToolMode.NONE)
            true
        }
        binding.inlineTextEditor.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                // Losing focus commits the text before the editor is hidden.
                onInlineTextEditorFocusChange(view, false)
            }
        }
        // A tap while in text mode re-requests focus on the next frame, which brings the keyboard
        // back after it was dismissed.
        binding.inlineTextEditor.setOnClickListener {
            if (currentTool == ToolMode.TEXT) {
                binding.inlineTextEditor.post {
                    binding.inlineTextEditor.requestFocus()
                }
            }
        }
        binding.inlineTextEditor.setTextColor(textStyle.color)
    }

    /**
     * Gaining focus shows the Done button and the keyboard. A loss is ignored when the editor is
     * already hidden or is being hidden by hideInlineTextEditor.
     */
    private fun onInlineTextEditorFocusChange(view: View, hasFocus: Boolean): Unit {
        if (hasFocus) {
            updateTopBarForTextInput(imeVisible = true)
            showKeyboardForInlineTextEditor()
            return
        }

        // Losing focus while the editor is shown commits the current input
        // and leaves TEXT mode.
        if (binding.inlineTextEditor.visibility == View.VISIBLE && !suppressInlineTextFocusLoss) {
            submitInlineTextIfNeeded()
            if (currentTool == ToolMode.TEXT) {
                setActiveTool(ToolMode.NONE)
            }
        }
    }

    private fun onInlineTextEditorClicked(view: View): Unit {
        if (currentTool == ToolMode.TEXT) {
            updateTopBarForTextInput(imeVisible = true)
            showKeyboardForInlineTextEditor()
        }
    }

    private fun setupMosaicOptions() {
        // Erase switches the overlay to removing effect strokes while keeping the last strength,
        // so choosing a level again resumes pixelating at that setting.
        binding.mosaicErase.setOnClickListener {
            mosaicStyle = mosaicStyle.copy(
                clear = true
            )
            binding.effectBrushOverlay.setMode(EffectBrushOverlayView.Mode.ERASE_EFFECT)
            syncViewportAwareBrushMetrics()
            refreshEffectOverlayForActiveImage()
            updateMosaicSelection()
        }
        binding.mosaicMedium.setOnClickListener {
            // The medium and strong chips store their own strength value and level, map the level
            // to overlay intensity, and return the overlay to pixelate mode.
            val newStyle = mosaicStyle.copy(
                strength = 34f,
                level = MosaicStrength.MEDIUM,
                clear = false
            )
            mosaicStyle = newStyle
            binding.effectBrushOverlay.setMosaicIntensity(toOverlayIntensity(newStyle.level))
            binding.effectBrushOverlay.setMode(EffectBrushOverlayView.Mode.MOSAIC_PLUS)
            syncViewportAwareBrushMetrics()
            refreshEffectOverlayForActiveImage()
            updateMosaicSelection()
        }
        binding.mosaicStrong.setOnClickListener {
            val newStyle = mosaicStyle.copy(
                strength = 46f,
                level = MosaicStrength.STRONG,
                clear = false
            )
            mosaicStyle = newStyle
            binding.effectBrushOverlay.setMosaicIntensity(toOverlayIntensity(newStyle.level))
            binding.effectBrushOverlay.setMode(EffectBrushOverlayView.Mode.MOSAIC_PLUS)
            syncViewportAwareBrushMetrics()
            refreshEffectOverlayForActiveImage()
            updateMosaicSelection()
        }
    }

    /**
     * Wires every button. Most tool actions go through ensureImageLoaded, so they close the editor
     * when no image is set.
     */
    private fun setupUi(): Unit {
        binding.btnCancel.setOnClickListener {
            // While text is being entered, cancel only discards the inline edit.
            if (currentTool == ToolMode.TEXT && binding.btnTopDone.visibility == View.VISIBLE) {
                cancelInlineTextEditing()
                return@setOnClickListener
            }
            finish()
        }
        binding.btnUndo.setOnClickListener {
            pulseTopActionButton(binding.btnUndo)
            handleUndo()
        }
        binding.btnRedo.setOnClickListener {
            pulseTopActionButton(binding.btnRedo)
            handleRedo()
        }
        binding.btnTopDone.setOnClickListener {
            ensureImageLoaded {
                if (binding.inlineTextEditor.visibility == View.VISIBLE) {
                    submitInlineTextIfNeeded()
                    setActiveTool(ToolMode.NONE)
                }
            }
        }
        binding.btnDone.setOnClickListener {
            // With the inline editor open, the first Done only commits the text. A second Done
            // starts the export.
            ensureImageLoaded {
                if (binding.inlineTextEditor.visibility == View.VISIBLE) {
                    submitInlineTextIfNeeded()
                    setActiveTool(ToolMode.NONE)
                    return@ensureImageLoaded
                }
                previewCurrentExport()
            }
        }
        binding.toolBrush.setOnClickListener {
            ensureImageLoaded { setActiveTool(ToolMode.BRUSH) }
        }
        binding.toolEmoji.visibility = if (isEnhancedEmojiPanelEnabledForEditor()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.toolEmoji.setOnClickListener {
            ensureImageLoaded { toggleEmojiPanel() }
        }
        binding.toolText.setOnClickListener {
            ensureImageLoaded { beginInlineTextEditing() }
        }
        binding.toolCrop.setOnClickListener {
            ensureImageLoaded { prepareCropSourceAndLaunch() }
        }
        binding.toolMosaic.setOnClickListener {
            ensureImageLoaded { setActiveTool(ToolMode.MOSAIC) }
        }
        scheduleToolbarIconGapUpdate()
        // A tap on the image, which handleCanvasTransformTouch reports as a click, deselects the
        // active item and commits any open text.
        binding.photoEditorView.setOnClickListener {
            markupEngine.clearActiveSelection()
            if (binding.inlineTextEditor.visibility == View.VISIBLE) {
                submitInlineTextIfNeeded()
                setActiveTool(ToolMode.NONE)
            }
        }
        setupColorPalette()
        setupMosaicOptions()
        setupInlineTextEditor()
    }

    private fun shareExportedImage(exportedUri: Uri) {
        val uri = resolveShareableImageUri(exportedUri) ?: return
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/*"
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.clipData = ClipData.newUri(contentResolver, "edited-image", uri)
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        when (resolveHostType()) {
            HostType.IM -> {
                if (ZmDeviceUtils.isTabletNew(this)) {
                    ChatNavigationProvider.getInstance().getChatNavigator()
                        .showTabletShareFileSelectSessionDialog(
                            supportFragmentManager,
                            shareIntent,
                            "image_editor_share_session_result"
                        )
                    return
                }
                MMSelectSessionFragment.showForResult(this, shareIntent, 2001)
            }
            HostType.MEETING -> {
                if (shareExportedImageToMeeting(shareIntent)) {
                    finish()
                }
            }
        }
    }

    /**
     * Sends to the chat whose id came in the launch intent, as a group or to the one other person.
     * Returns false if the id, messenger, session or buddy is missing, and the editor then stays
     * open.
     */
    private fun shareExportedImageToMeeting(sendIntent: Intent): Boolean {
        val sessionId = intent.getStringExtra(ARG_SOURCE_SESSION_ID)
        if (sessionId.isNullOrEmpty()) {
            return false
        }
        val zoomMessenger: ZoomMessenger = MeetingMessenger.getInstance().getZoomMessenger() ?: return false
        val session: ZoomChatSession = zoomMessenger.getSessionById(sessionId) ?: return false
        if (session.isGroup()) {
            MeetingChatShareHelper.getInstance().shareToGroup(this, sessionId, sendIntent, false, false)
        } else {
            val buddy: ZoomBuddy = session.getSessionBuddy() ?: return false
            MeetingChatShareHelper.getInstance().shareToBuddy(this, buddy, sendIntent, false, false)
        }
        return true
    }

    /**
     * Positions the editor before showing it. Editing an existing item opens in place without
     * animation. New text fades and rises from 10 dp below at 96% scale.
     */
    private fun showInlineTextEditor() {
        binding.inlineTextEditor.animate().cancel()
        positionInlineTextEditor()
        // Editing an existing text item shows the editor in place without the entry animation.
        val isEditingExisting = editingTextTarget != null
        binding.inlineTextEditor.visibility = View.VISIBLE
        binding.inlineTextEditor.setTextColor(textStyle.color)
        binding.inlineTextEditor.textSize = textStyle.size
        binding.inlineTextEditor.alpha = if (isEditingExisting) 1f else 0f
        binding.inlineTextEditor.scaleX = if (isEditingExisting) 1f else 0.96f
        binding.inlineTextEditor.scaleY = if (isEditingExisting) 1f else 0.96f
        binding.inlineTextEditor.translationY = if (isEditingExisting) {
            binding.inlineTextEditor.translationY
        } else {
            resources.displayMetrics.density * 10f
        }
        showKeyboardForInlineTextEditor()
        if (!isEditingExisting) {
            binding.inlineTextEditor.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .translationY(0f)
                .setDuration(140L)
                .setInterpolator(motionInterpolator)
                .start()
        }
    }

    @SuppressLint("UnsafeSetSelection")
    private fun showKeyboardForInlineTextEditor() {
        binding.inlineTextEditor.post {
            if (binding.inlineTextEditor.visibility == View.VISIBLE) {
                binding.inlineTextEditor.requestFocus()
                val text = binding.inlineTextEditor.text
                if (text != null) {
                    binding.inlineTextEditor.setSelection(text.length.coerceIn(0, text.length))
                }
                getSystemService(InputMethodManager::class.java)
                    ?.showSoftInput(binding.inlineTextEditor, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    /**
     * At most one of the two panels ends up visible, and null hides both. A fading panel becomes
     * GONE at the end only if it is still not the target, so a fast switch back leaves it shown.
     */
    private fun showOptionPanel(
        target: View?,
        animate: Boolean = true
    ) {
        val panels = listOf(
            binding.colorPalettePanel,
            binding.mosaicOptionsRow
        )
        val offsetPx = 10f * resources.displayMetrics.density
        panels.forEach { panel ->
            panel.animate().cancel()
            if (panel === target) {
                if (panel.visibility != View.VISIBLE) {
                    panel.alpha = 0f
                    panel.translationY = offsetPx
                    panel.visibility = View.VISIBLE
                }
                if (animate) {
                    panel.animate()
                        .alpha(1f)
                        .translationY(0f)
                        .setDuration(170L)
                        .setInterpolator(motionInterpolator)
                        .start()
                } else {
                    panel.alpha = 1f
                    panel.translationY = 0f
                }
            } else if (panel.visibility == View.VISIBLE) {
                if (animate) {
                    panel.animate()
                        .alpha(0f)
                        .translationY(offsetPx * 0.7f)
                        .setDuration(120L)
                        .setInterpolator(motionInterpolator)
                        .withEndAction {
                            if (panel !== target) {
                                panel.visibility = View.GONE
                            }
                        }
                        .start()
                } else {
                    panel.alpha = 0f
                    panel.translationY = offsetPx * 0.7f
                    panel.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Replaces any open menu. Each entry appears only if its checks pass, so IM with copy-paste
     * disabled and no sticker or share option leaves the list empty and no dialog is shown.
     */
    internal fun showPostExportActions(exportedUri: Uri?) {
        dismissPostExportMenuDialog()
        if (exportedUri == null) return
        val adapter = object : BaseContextMenuAdapter<ContextMenuItem>(this) {
            override fun getItemTitle(obj: Any?): String? = null
        }
        val isTeamChatCopyPasteDisabled = isTeamChatCopyPasteDisabledForEditor()
        val shouldShowShare = canShowShareForExportedImage(exportedUri)
        // Action codes: 1 = save, 5 = save as sticker, 0 = share, 7 = copy.
        val items = buildList {
            if (!isTeamChatCopyPasteDisabled) {
                add(
                    ContextMenuItem(
                        getString(R.string.zm_mm_btn_save_image),
                        1
                    )
                )
            }
            if (canShowSaveAsStickerForEditor()) {
                add(
                    ContextMenuItem(
                        getString(R.string.zm_custom_emoji_save_sticker_506846),
                        5
                    )
                )
            }
            if (shouldShowShare) {
                add(
                    ContextMenuItem(
                        getString(R.string.zm_btn_share),
                        0
                    )
                )
            }
            if (!isTeamChatCopyPasteDisabled) {
                add(
                    ContextMenuItem(
                        getString(R.string.zm_btn_copy),
                        7
                    )
                )
            }
        }
        if (items.isEmpty()) {
            return
        }
        adapter.addAll(items)
        val menuDialog = SimpleContextMenuDialog.create(this)
            .setAdapter(adapter) { _, position ->
                when (adapter.getItem(position)?.action) {
                    1 -> saveExportedImage(exportedUri)
                    5 -> saveExportedAsSticker(exportedUri)
                    0 -> shareExportedImage(exportedUri)
                    7 -> copyExportedImage(exportedUri)
                }
            }
            .build()
        menuDialog.show(supportFragmentManager)
        postExportMenuDialog = WeakReference(menuDialog)
    }

    private fun stabilizeDeleteDropZoneSize() {
        val horizontalPaddingPx = binding.deleteDropZone.paddingStart + binding.deleteDropZone.paddingEnd
        val verticalPaddingPx = binding.deleteDropZone.paddingTop + binding.deleteDropZone.paddingBottom
        val iconWidthPx = if (binding.deleteDropZoneIcon.measuredWidth > 0) {
            binding.deleteDropZoneIcon.measuredWidth
        } else {
            dpToPx(32)
        }
        val iconHeightPx = if (binding.deleteDropZoneIcon.measuredHeight > 0) {
            binding.deleteDropZoneIcon.measuredHeight
        } else {
            dpToPx(32)
        }
        val paint = binding.deleteDropZoneLabel.paint
        val idleLabelWidthPx = paint.measureText(defaultDeleteDropZoneLabelText?.toString().orEmpty())
        val armedLabelWidthPx = paint.measureText(armedDeleteDropZoneLabelText?.toString().orEmpty())
        val labelWidthPx = max(idleLabelWidthPx, armedLabelWidthPx)
        val desiredWidthPx = max(iconWidthPx.toFloat(), labelWidthPx).let { kotlin.math.ceil(it.toDouble()).toInt() } + horizontalPaddingPx

        val labelHeightPx = if (binding.deleteDropZoneLabel.measuredHeight > 0) {
            binding.deleteDropZoneLabel.measuredHeight
        } else {
            binding.deleteDropZoneLabel.lineHeight
        }
        var desiredHeightPx = verticalPaddingPx + iconHeightPx + labelHeightPx
        (binding.deleteDropZoneLabel.layoutParams as? ViewGroup.MarginLayoutParams)?.let { labelParams ->
            desiredHeightPx += labelParams.topMargin
        }

        binding.deleteDropZone.minimumWidth = max(binding.deleteDropZone.minimumWidth, desiredWidthPx)
        binding.deleteDropZone.minimumHeight = max(binding.deleteDropZone.minimumHeight, desiredHeightPx)
    }

    private fun startCrop(uri: Uri?) {
        // Resets the session's source to the crop input before launching. NO_ANIMATION together
        // with suppressCropEnterAnimation removes the system transition, and the snapshot is
        // handed to the crop activity first so it can run its own.
        session = session.copy(uri, null, null)

        val request = cropEngine.createRequest(
            context = this,
            sourceUri = uri,
            options = CropOptions("Crop for Chat"),
            hostType = resolveHostType()
        ).apply {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }

        pendingCropRequest = request
        ImageEditorCropActivity.setLaunchTransitionSnapshot(
            prepareCropLaunchTransitionSnapshot()
        )
        cropLauncher.launch(request.intent)
        suppressCropEnterAnimation()
    }

    /**
     * Initial styling for the state before anything is loaded: no panel, undo and redo disabled,
     * and the keyboard treated as hidden.
     */
    private fun styleChrome() {
        updateToolSelectionUi()
        updateColorPalette()
        updateMosaicSelection()
        refreshUndoRedoState()
        showOptionPanel(null, animate = false)
        updateTopBarForTextInput(imeVisible = false)
        updateBottomBarForTextInput(imeVisible = false, imeBottom = 0)
    }

    /**
     * The selected swatch is 40 dp with a 2 dp white ring, and others are 28 dp with a 1 dp ring.
     * Reassigning layoutParams makes the new size take effect.
     */
    private fun styleColorSwatch(
        view: View,
        colorValue: Int,
        isSelected: Boolean
    ) {
        val swatch = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(colorValue)
            val strokeWidthPx = if (isSelected) dpToPx(2) else dpToPx(1)
            if (strokeWidthPx > 0) {
                setStroke(strokeWidthPx, Color.WHITE)
            }
        }
        view.background = swatch
        val sizePx = dpToPx(if (isSelected) 40 else 28)
        view.layoutParams = view.layoutParams.apply {
            width = sizePx
            height = sizePx
        }
        view.scaleX = 1f
        view.scaleY = 1f
    }

    /**
     * Swaps between each chip's normal and selected drawables instead of tinting them. Disabled
     * chips are drawn at 40% opacity.
     */
    private fun styleLevelChip(
        view: View,
        isSelected: Boolean
    ) {
        (view as? ImageView)?.let { imageView ->
            val iconRes = when (imageView.id) {
                binding.mosaicMedium.id -> if (isSelected) {
                    R.drawable.ic_mosaic_medium_selected
                } else {
                    R.drawable.ic_mosaic_medium
                }
                binding.mosaicStrong.id -> if (isSelected) {
                    R.drawable.ic_mosaic_strong_selected
                } else {
                    R.drawable.ic_mosaic_strong
                }
                else -> null
            }
            if (iconRes != null) {
                imageView.setImageResource(iconRes)
            }
            imageView.imageTintList = null
        }
        view.background = null
        view.alpha = if (view.isEnabled) 1f else 0.4f
    }

    /**
     * Selection is shown by swapping drawables. The tint is cleared so the artwork colors are
     * kept.
     */
    private fun styleMosaicEraseButton(
        view: ImageView,
        isSelected: Boolean
    ) {
        view.background = null
        view.setImageResource(
            if (isSelected) {
                R.drawable.ic_palette_erase_selected
            } else {
                R.drawable.ic_palette_erase
            }
        )
        view.imageTintList = null
        view.alpha = if (view.isEnabled) 1f else 0.4f
    }

    /**
     * The mosaic tool has its own selected artwork and no tint. The other tools share white
     * artwork tinted with the selected color when active. Both get the baked shadow.
     */
    private fun styleToolChip(
        view: ImageView,
        isSelected: Boolean
    ) {
        if (view.id == binding.toolMosaic.id) {
            applyShadowedIcon(
                view = view,
                drawableResId = if (isSelected) {
                    R.drawable.ic_tool_mosaic_selected
                } else {
                    R.drawable.ic_tool_mosaic
                },
                tintColor = null
            )
        } else {
            val defaultIcon = if (isSelected) selectedToolTint else Color.WHITE
            when (view.id) {
                binding.toolBrush.id -> applyShadowedIcon(view, R.drawable.ic_tool_brush, defaultIcon)
                binding.toolEmoji.id -> applyShadowedIcon(view, R.drawable.ic_tool_emoji, defaultIcon)
                binding.toolText.id -> applyShadowedIcon(view, R.drawable.ic_tool_text, defaultIcon)
                binding.toolCrop.id -> applyShadowedIcon(view, R.drawable.ic_tool_crop, defaultIcon)
                else -> {
                    view.setImageDrawable(null)
                    view.imageTintList = ColorStateList.valueOf(defaultIcon)
                }
            }
        }
        view.background = null
        view.alpha = if (view.isEnabled) 1f else 0.4f
    }

    /**
     * Opacity stays at 1 and the disabled state is shown only through the tint.
     */
    private fun styleTopActionButton(button: ImageView, enabled: Boolean) {
        val iconRes = when (button.id) {
            binding.btnUndo.id -> R.drawable.ic_action_undo
            binding.btnRedo.id -> R.drawable.ic_action_redo
            else -> null
        }
        val tintColor = if (enabled) Color.WHITE else paletteUiConfig.disabledIconTint
        if (iconRes != null) {
            applyShadowedIcon(button, iconRes, tintColor)
        } else {
            button.imageTintList = ColorStateList.valueOf(tintColor)
        }
        button.alpha = 1f
    }

    /**
     * Commits the inline editor's trimmed text and returns true only when a non-empty value was
     * added or applied to an item. Empty input re-shows the edited item with its original text and
     * color, so clearing the field does not delete the item, while a new empty text is dropped.
     * Both paths close the editor and keyboard and reset the edit state.
     */
    private fun submitInlineTextIfNeeded(): Boolean {
        if (binding.inlineTextEditor.visibility != View.VISIBLE) {
            return false
        }

        val targetToEdit = editingTextTarget
        val inlineText = binding.inlineTextEditor.text?.toString()?.trim().orEmpty()
        val originalText = editingTextOriginalValue
        val originalColor = editingTextOriginalColor

        if (inlineText.isNotEmpty()) {
            if (targetToEdit != null) {
                markupEngine.updateTextItem(
                    targetView = targetToEdit,
                    textValue = inlineText,
                    textColor = textStyle.colorValue,
                    textSizeSp = textStyle.textSizeSp
                )
                targetToEdit.visibility = View.VISIBLE
            } else {
                markupEngine.addTextItem(
                    textValue = inlineText,
                    textColor = textStyle.colorValue,
                    textSizeSp = textStyle.textSizeSp
                )
            }
            hideInlineTextEditor()
            closeKeyboard()
            binding.inlineTextEditor.text?.clear()
            clearInlineTextEditingState()
            return true
        }

        // Empty input: restore the text item that was being edited.
        if (targetToEdit != null) {
            if (originalText.isNotEmpty()) {
                markupEngine.updateTextItem(
                    targetView = targetToEdit,
                    textValue = originalText,
                    textColor = originalColor,
                    textSizeSp = textStyle.textSizeSp
                )
            }
            targetToEdit.visibility = View.VISIBLE
        }

        hideInlineTextEditor()
        closeKeyboard()
        binding.inlineTextEditor.text?.clear()
        clearInlineTextEditingState()
        return false
    }

    /**
     * On API 34 and later a helper overrides the transition. On older versions,
     * overridePendingTransition(0, 0) must run right after launching for the no-animation
     * transition to apply.
     */
    private fun suppressCropEnterAnimation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ImageEditorActivityTransition.overrideTransition(this)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
        }
    }

    /**
     * Keeps the overlay's idea of where the picture lies in step with layout and zoom. The overlay
     * stays unchanged while the bounds cannot be computed.
     */
    private fun syncEffectOverlayBounds() {
        calculateDisplayedImageBoundsInEffectOverlay()?.let { bounds ->
            binding.effectBrushOverlay.setImageBounds(bounds)
        }
    }

    /**
     * The overlay is scaled with the content, so widths are divided by the zoom to keep the stroke
     * the same size on screen, with 2 px as the floor. For example, brush 18 at scale 3 becomes 6,
     * and mosaic 34 becomes about 11.3.
     */
    private fun syncViewportAwareBrushMetrics() {
        val scale = currentUserImageScale().coerceAtLeast(1f)
        when (currentTool) {
            ToolMode.BRUSH -> binding.effectBrushOverlay.setBrushWidth((brushStyle.width / scale).coerceAtLeast(2f))
            ToolMode.MOSAIC -> binding.effectBrushOverlay.setBrushWidth((mosaicStyle.brushSize / scale).coerceAtLeast(2f))
            else -> Unit
        }
    }

    private fun toOverlayIntensity(strength: MosaicStrength): EffectBrushOverlayView.MosaicIntensity {
        return when (strength) {
            MosaicStrength.LIGHT -> EffectBrushOverlayView.MosaicIntensity.LIGHT
            MosaicStrength.MEDIUM -> EffectBrushOverlayView.MosaicIntensity.MEDIUM
            MosaicStrength.STRONG -> EffectBrushOverlayView.MosaicIntensity.STRONG
        }
    }

    /**
     * A second tap closes the open panel, and the detach callback then leaves EMOJI mode. Sticker
     * support (IM only) shows the Giphy and sticker tabs with frequently used items. Otherwise
     * only the Giphy tab is allowed. Plain emoji clicks are ignored, because only image results
     * become overlays.
     */
    private fun toggleEmojiPanel() {
        if (!isEnhancedEmojiPanelEnabledForEditor()) {
            binding.toolEmoji.isVisible = false
            if (currentTool == ToolMode.EMOJI) {
                setActiveTool(ToolMode.NONE)
            }
            return
        }
        val existing = supportFragmentManager.findFragmentByTag("emojiPanelDialog") as? EmojiPanelDialog
        if (existing != null) {
            existing.dismissAllowingStateLoss()
            return
        }
        submitInlineTextIfNeeded()
        setActiveTool(ToolMode.EMOJI)
        val messengerInst = getMessengerInst()
        val stickerEnabled = isStickerSupportedForEditor()
        if (supportFragmentManager.isStateSaved) {
            return
        }
        emojiPanelVisible = true
        val sessionId = resolveEmojiPanelSessionId()
        val builder = EmojiPanelDialog.Builder(messengerInst)
            .sessionId(sessionId)
            .setAllTabEnabled(false)
            .setPanelAdapter(
                PanelAdapterBase.factory.create(
                    messengerInst,
                    StringUtils.safeString(sessionId),
                )
            )
            .setClickListener(object : EmojiClickListener {
                override fun onEmojiClick(item: EmojiData) = Unit

                override fun onGiphyClick(item: GiphyPreviewView.GiphyPreviewItem) {
                    handleEmojiPanelGiphySelection(item)
                }

                override fun onStickerClick(stickerEvent: StickerEvent) {
                    handleEmojiPanelStickerSelection(stickerEvent)
                }
            })
        if (stickerEnabled) {
            builder
                .setGiphyTabEnabled(true)
                .setAllowedTabs(TabData.TabType.GIPHY, TabData.TabType.STICKER)
                .setFrequentlyUseInEmoji(true)
        } else {
            builder
                .setGiphyTabEnabled(false)
                .setAllowedTabs(TabData.TabType.GIPHY)
        }
        builder.show(supportFragmentManager)
    }

    /**
     * Text mode hides the tool row, forces the color palette visible, hides the mosaic row and
     * lifts the bottom panel above the keyboard. Other modes rest at 0.
     */
    private fun updateBottomBarForTextInput(imeVisible: Boolean, imeBottom: Int) {
        val textMode = currentTool == ToolMode.TEXT
        binding.toolBar.isVisible = !textMode
        if (textMode) {
            if (!binding.colorPalettePanel.isVisible) {
                showOptionPanel(binding.colorPalettePanel, animate = false)
            }
            binding.mosaicOptionsRow.isVisible = false
        }
        binding.bottomPanel.translationY = if (textMode && imeVisible) -imeBottom.toFloat() else 0f
        applyInteractionChromeState(animated = false, imeVisible = imeVisible, imeBottom = imeBottom)
    }

    /**
     * A swatch is shown selected only when its color equals the current color exactly, so a color
     * not in the palette leaves none selected.
     */
    private fun updateColorPalette() {
        updatePaletteAccessory()
        val selected = currentPaletteColor()
        orderedPaletteSwatches().zip(paletteUiConfig.orderedColors).forEach { (view, color) ->
            styleColorSwatch(view, color, isSelected = selected == color)
        }
    }

    /**
     * The armed state shows the armed background and the release label. Idle shows the label text
     * saved in onCreate, and the icon stays the same in both states.
     */
    private fun updateDeleteDropZoneAppearance(armed: Boolean) {
        binding.deleteDropZone.isActivated = armed
        binding.deleteDropZoneIcon.isActivated = armed
        binding.deleteDropZoneLabel.isActivated = armed
        binding.deleteDropZone.setBackgroundResource(
            if (armed) R.drawable.zm_editor_delete_drop_zone_bg_armed
            else R.drawable.zm_editor_delete_drop_zone_bg
        )
        binding.deleteDropZoneIcon.setImageResource(R.drawable.ic_editor_delete_zone_trash)
        if (armed) {
            binding.deleteDropZoneLabel.setText(R.string.zm_lbl_release_to_delete_1200334)
        } else {
            binding.deleteDropZoneLabel.text = defaultDeleteDropZoneLabelText
        }
    }

    /**
     * Keeps both bars visible while toggling every tool and both Done buttons. Disabled tools also
     * hide any open option panel and dim the bottom panel. Undo and redo follow the flag, then the
     * bar layout is refreshed for the keyboard.
     */
    private fun updateEditorEnabledState(enabled: Boolean) {
        binding.topBar.isVisible = true
        binding.bottomPanel.isVisible = true
        binding.btnDone.isEnabled = enabled
        binding.btnTopDone.isEnabled = enabled

        listOf(binding.toolBrush, binding.toolEmoji, binding.toolText, binding.toolCrop, binding.toolMosaic).forEach { tool ->
            tool.isEnabled = enabled
        }
        binding.bottomPanel.alpha = if (enabled) 1f else 0.5f
        refreshUndoRedoState(enabled)

        if (!enabled) {
            showOptionPanel(null, animate = false)
        }

        val imeCompat = ViewCompat.getRootWindowInsets(binding.root)
        val imeVisible = imeCompat?.isVisible(WindowInsetsCompat.Type.ime()) == true
        val imeBottom = imeCompat?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
        updateTopBarForTextInput(imeVisible = imeVisible)
        updateBottomBarForTextInput(imeVisible = imeVisible, imeBottom = imeBottom)
    }

    /**
     * Erase and the two levels are exclusive, and a level chip shows as selected only while erase
     * is off.
     */
    private fun updateMosaicSelection() {
        styleMosaicEraseButton(
            view = binding.mosaicErase,
            isSelected = mosaicStyle.isErase
        )
        styleLevelChip(
            view = binding.mosaicMedium,
            isSelected = !mosaicStyle.isErase && mosaicStyle.strength == MosaicStrength.MEDIUM
        )
        styleLevelChip(
            view = binding.mosaicStrong,
            isSelected = !mosaicStyle.isErase && mosaicStyle.strength == MosaicStrength.STRONG
        )
    }

    /**
     * Text mode shows the text icon on a transparent round background. Other modes show the erase
     * icon with no background.
     */
    private fun updatePaletteAccessory() {
        val textMode = currentTool == ToolMode.TEXT
        binding.colorClear.setImageResource(
            if (textMode) R.drawable.ic_palette_text
            else R.drawable.ic_palette_erase
        )
        binding.colorClear.imageTintList = null
        binding.colorClear.setPadding(0, 0, 0, 0)
        binding.colorClear.alpha = if (binding.colorClear.isEnabled) 1f else 0.32f
        binding.colorClear.background = if (textMode) {
            GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.TRANSPARENT)
            }
        } else {
            null
        }
    }

    /**
     * Crop opens another screen instead of staying active, so its chip is never shown as selected.
     */
    private fun updateToolSelectionUi() {
        styleToolChip(binding.toolBrush, isSelected = currentTool == ToolMode.BRUSH)
        styleToolChip(binding.toolEmoji, isSelected = currentTool == ToolMode.EMOJI)
        styleToolChip(binding.toolText, isSelected = currentTool == ToolMode.TEXT)
        styleToolChip(binding.toolCrop, isSelected = false)
        styleToolChip(binding.toolMosaic, isSelected = currentTool == ToolMode.MOSAIC)
    }

    /**
     * Shares the free toolbar width evenly between the visible icons, capped at 28 dp per gap. For
     * example, 900 px wide with five 120 px icons gives (900 - 600) / 4 = 75 px, under the 84 px
     * cap at density 3. The flow is updated only when the value changes, so repeated calls do not
     * relayout.
     */
    private fun updateToolbarIconGap() {
        val icons = listOf(
            binding.toolBrush,
            binding.toolEmoji,
            binding.toolText,
            binding.toolCrop,
            binding.toolMosaic,
        ).filterNot { it.visibility == View.GONE }
        // Spread the visible icons over the available width, capped at 28dp per gap.
        val fixedGap = if (icons.size <= 1) {
            0
        } else {
            val availableWidth = binding.toolBarIconsFlow.width
                .takeIf { it > 0 }
                ?: binding.btnDone.left.coerceAtLeast(0)
            val totalIconWidth = icons.sumOf { view -> view.width.takeIf { it > 0 } ?: view.layoutParams.width.coerceAtLeast(0) }
            val spreadGap = ((availableWidth - totalIconWidth).coerceAtLeast(0)) / (icons.size - 1)
            val maxGap = dpToPx(28)
            minOf(spreadGap, maxGap)
        }
        if (fixedGap != lastToolbarIconGapPx) {
            lastToolbarIconGapPx = fixedGap
            binding.toolBarIconsFlow.setHorizontalGap(fixedGap)
        }
    }

    abstract fun getChatOption(): ChatOption

    abstract fun getMessengerInst(): MessengerInstance

    abstract fun getNavContext(): NavContext2

    /**
     * Returning from crop, share or another screen can leave the bars faded, hidden or offset, so
     * resuming resets them.
     */
    override fun onResume() {
        super.onResume()
        restoreEditorChrome()
    }

    /**
     * The order matters. The binding and window insets come first, then the engines, and only then
     * setupUi, gestures and styling, which use markupEngine. The image is loaded last with the
     * editor disabled. Markup callbacks hop onto the main thread, and the tablet share result
     * closes the editor.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disableFinishActivityByGesture(true)
        binding = ImageEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportFragmentManager.setFragmentResultListener("image_editor_share_session_result", this) { _, _ ->
            finish()
        }
        defaultDeleteDropZoneLabelText = binding.deleteDropZoneLabel.text
        armedDeleteDropZoneLabelText = getString(R.string.zm_lbl_release_to_delete_1200334)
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
        cropEngine = CropEngineImpl(pipeline)

        val engine = PhotoEditorMarkupEngine(binding.photoEditorView, binding.deleteDropZone)
        // Editing an item raises the chrome above new content, and ending the edit puts the bars
        // back in place.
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

        // Overlay callbacks drive history tags and chrome hiding through the same methods as the
        // markup engine, so both sources share one undo order.
        binding.effectBrushOverlay.onStrokeChanged = { updateEditorEnabledState(true) }
        binding.effectBrushOverlay.onEffectOperationCommitted = ::recordHistory
        binding.effectBrushOverlay.onInteractionStateChanged = ::setChromeSuppressedForInteraction
        // Source layout changes can re-parent views, so the overlay is re-attached to the content
        // layer on each one.
        binding.photoEditorView.source.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            attachEffectOverlayToPhotoEditor()
        }
        binding.effectBrushOverlay.post { attachEffectOverlayToPhotoEditor() }
        binding.toolBar.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            ensureChromeInteractionPriority()
        }
        updateEditorEnabledState(false)
        handleIncomingImage(intent)
    }

    /**
     * Clears pending handler work such as crop polling, closes the menu and removes the fragment
     * listeners registered in onCreate.
     */
    override fun onDestroy() {
        mainHandler.removeCallbacksAndMessages(null)
        dismissPostExportMenuDialog()
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(emojiPanelLifecycleCallbacks)
        supportFragmentManager.clearFragmentResultListener("image_editor_share_session_result")
        super.onDestroy()
    }

    /**
     * Text mode replaces undo and redo with the Done button. The keyboard height is read fresh
     * from the root insets before the bars are placed.
     */
    private fun updateTopBarForTextInput(imeVisible: Boolean) {
        val isTextMode = (currentTool == ToolMode.TEXT)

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
        // Retries up to 12 times at 120 ms intervals, about 1.4 seconds after the first check. The
        // cropped file is loaded through bindImage, which clears both history stacks and all
        // markup, so crop starts a new undo history.
        val resolved = resolveCropOutput(resultData)

        if (resolved != null) {
            pendingCropRequest = null
            session = session.copy(sourceUri = resolved, exportedUri = null)
            bindImage(resolved)
            playReturnFromCropAnimation()
            return
        }

        if (attempt >= 12) {
            pendingCropRequest = null
            Logger4.e("ImageEditorActivity", "Crop finished but edited image not ready")
            return
        }

        mainHandler.postDelayed({ waitForCropOutput(resultData, attempt + 1) }, 120L)
    }

    /**
     * Replaces the stored intent so that host type, flow mode and flags are read from the new one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIncomingImage(intent)
    }

    /**
     * Request 2001 is the phone share-chat picker started by shareExportedImage, and a successful
     * pick closes the editor.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 2001 && resultCode == RESULT_OK) {
            finish()
        }
    }
}
