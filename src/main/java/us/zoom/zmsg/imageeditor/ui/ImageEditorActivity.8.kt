package us.zoom.zmsg.imageeditor.ui

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.ChatNavigationProvider
import us.zoom.proguard.MarkupEngine
import us.zoom.proguard.MeetingChatShareHelper
import us.zoom.proguard.MosaicStyle
import us.zoom.proguard.TextStyle
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.databinding.ImageEditorBinding
import us.zoom.zimmsg.chats.session.MMSelectSessionFragment
import us.zoom.zmsg.imageeditor.model.MosaicStrength
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger
import us.zoom.zmeetingmsg.model.msg.MeetingMessenger

abstract class ImageEditorActivity : ZMActivity() {

    companion object {
        private const val ARG_SOURCE_SESSION_ID = "extra_source_session_id"
    }
    private lateinit var binding: ImageEditorBinding
    private lateinit var markupEngine: MarkupEngine

    private var currentTool: ToolMode = ToolMode.NONE
    private var textStyle: TextStyle = TextStyle(Color.WHITE, 26f)
    /**
     * Matches the values the Medium option sets: 34f, MEDIUM, not clearing.
     */
    private var mosaicStyle: MosaicStyle = MosaicStyle(34f, MosaicStrength.MEDIUM, false)

    private var editingTextTarget: View? = null
    /**
     * When true, losing focus on the inline editor neither commits the text nor leaves TEXT mode.
     */
    private var suppressInlineTextFocusLoss: Boolean = false

    private val motionInterpolator = DecelerateInterpolator(1.4f)

    /**
     * Gaining focus switches the top bar to text-input mode and raises the keyboard. Losing focus
     * commits the text only while the editor is visible.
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
            // Focus loss only resets the tool if TEXT is still active, so a tool picked in the
            // meantime is kept.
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
        binding.mosaicErase.setOnClickListener {
            // Erase keeps the last strength and level and does not update the overlay intensity,
            // so returning to a mosaic option restores its values.
            mosaicStyle = mosaicStyle.copy(
                clear = true
            )
            binding.effectBrushOverlay.setMode(EffectBrushOverlayView.Mode.ERASE_EFFECT)
            syncViewportAwareBrushMetrics()
            refreshEffectOverlayForActiveImage()
            updateMosaicSelection()
        }
        binding.mosaicMedium.setOnClickListener {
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
            ensureImageLoaded {
                if (binding.inlineTextEditor.visibility == View.VISIBLE) {
                    submitInlineTextIfNeeded()
                    setActiveTool(ToolMode.NONE)
                    // While text is being entered, the first tap only commits the text. A later
                    // tap previews the export. btnTopDone never exports.
                    return@ensureImageLoaded
                }
                previewCurrentExport()
            }
        }
        binding.toolBrush.setOnClickListener {
            ensureImageLoaded { setActiveTool(ToolMode.BRUSH) }
        }
        // The emoji tool is hidden entirely when the enhanced panel is disabled for the editor.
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
        // Tapping the photo drops the markup selection and commits any open inline text.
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
        // A null shareable URI ends the share with no UI shown.
        val uri = resolveShareableImageUri(exportedUri) ?: return
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/*"
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        // ClipData carries the URI so the read-permission grant below reaches the receiving app,
        // not just the EXTRA_STREAM extra.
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
                    // Tablets pick the session in a dialog whose result comes back under this key.
                    // Phones use the fragment below with request code 2001.
                    return
                }
                MMSelectSessionFragment.showForResult(this, shareIntent, 2001)
            }
            HostType.MEETING -> {
                // The editor closes only when the meeting share was handed off. On failure it
                // stays open.
                if (shareExportedImageToMeeting(shareIntent)) {
                    finish()
                }
            }
        }
    }

    /**
     * Returns false, sharing nothing, when the session id is null or empty, the messenger or
     * session is missing, or a one-to-one session has no buddy.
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

    private fun showInlineTextEditor() {
        // Stops a running entry animation so it cannot overwrite the alpha and scale set below.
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
        // An existing item keeps its current offset. A new one starts 10dp low, for example 20px
        // at density 2.0, and animates to 0 over 140 ms.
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
        // Posted so focus and the keyboard request run after the current layout pass. Visibility
        // is checked again because the editor may have been hidden before the post runs.
        binding.inlineTextEditor.post {
            if (binding.inlineTextEditor.visibility == View.VISIBLE) {
                binding.inlineTextEditor.requestFocus()
                val text = binding.inlineTextEditor.text
                if (text != null) {
                    // Places the cursor after the last character. The coerceIn bounds are
                    // 0..length, so the value is always length.
                    binding.inlineTextEditor.setSelection(text.length.coerceIn(0, text.length))
                }
                getSystemService(InputMethodManager::class.java)
                    ?.showSoftInput(binding.inlineTextEditor, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

}
