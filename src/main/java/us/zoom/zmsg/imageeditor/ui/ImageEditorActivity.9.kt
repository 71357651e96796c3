package us.zoom.zmsg.imageeditor.ui

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import h.d_2
import java.lang.ref.WeakReference
import kotlin.math.max
import us.zoom.proguard.BaseContextMenuAdapter
import us.zoom.proguard.ContextMenuItem
import us.zoom.proguard.CropEngine
import us.zoom.proguard.CropOptions
import us.zoom.proguard.CropRequest
import us.zoom.proguard.EditSession
import us.zoom.proguard.MarkupEngine
import us.zoom.proguard.TextStyle
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ImageEditorBinding
import us.zoom.zmsg.view.SimpleContextMenuDialog

abstract class ImageEditorActivity : ZMActivity() {

    companion object {
        /**
         * Built once when the class is first used and shared by every editor instance, so its
         * values must not depend on a particular activity.
         */
        private val paletteUiConfig = buildPaletteUiConfig()
    }

    internal lateinit var binding: ImageEditorBinding

    private lateinit var cropEngine: CropEngine
    private lateinit var markupEngine: MarkupEngine
    internal var session: EditSession = EditSession()
    private var pendingCropRequest: CropRequest? = null
    private val cropLauncher: d_2<Intent>

    private var editingTextTarget: View? = null
    private var editingTextOriginalValue: String = ""
    private var editingTextOriginalColor: Int = Color.WHITE
    private var textStyle = TextStyle(
        colorValue = Color.WHITE,
        textSizeSp = 26f
    )

    private val motionInterpolator = DecelerateInterpolator(1.4f)
    private var defaultDeleteDropZoneLabelText: CharSequence? = null
    private var armedDeleteDropZoneLabelText: CharSequence? = null
    private var postExportMenuDialog: WeakReference<SimpleContextMenuDialog>? = null

    private fun showOptionPanel(
        target: View?,
        animate: Boolean = true
    ) {
        val panels = listOf(
            binding.colorPalettePanel,
            binding.mosaicOptionsRow
        )
        // The slide distance is 10dp; at density 3 a panel enters from 30px below and hides toward
        // 21px (0.7 of the offset).
        val offsetPx = 10f * resources.displayMetrics.density
        panels.forEach { panel ->
            panel.animate().cancel()
            if (panel === target) {
                // Only a hidden panel is reset to transparent and offset, so re-showing a panel
                // that is already visible does not make it flicker.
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
                // Without animation the panel is hidden at once, so the first layout from
                // styleChrome has no fade.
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

    internal fun showPostExportActions(exportedUri: Uri?) {
        // Any earlier menu is dismissed first, so at most one post-export menu is open.
        dismissPostExportMenuDialog()
        val adapter = object : BaseContextMenuAdapter<ContextMenuItem>(this) {
            override fun getItemTitle(obj: Any?): String? = null
        }
        val isTeamChatCopyPasteDisabled = isTeamChatCopyPasteDisabledForEditor()
        val shouldShowShare = canShowShareForExportedImage(exportedUri)
        // Action codes: 1 = save, 5 = save as sticker, 0 = share, 7 = copy.
        val items = buildList {
            // One flag controls both save and copy, so when copy-paste is disabled both are left
            // out while sticker and share can still appear.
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
        // With no permitted action, no dialog is shown.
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
        // The reference is weak, so this field alone does not keep a dismissed dialog alive.
        postExportMenuDialog = WeakReference(menuDialog)
    }

    private fun stabilizeDeleteDropZoneSize() {
        val horizontalPaddingPx = binding.deleteDropZone.paddingStart + binding.deleteDropZone.paddingEnd
        val verticalPaddingPx = binding.deleteDropZone.paddingTop + binding.deleteDropZone.paddingBottom
        // Before the first layout the measured size is 0, so a 32dp icon is assumed.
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
        // Both the idle and the armed label are measured, so switching the label text during a
        // drag cannot resize the drop zone.
        val idleLabelWidthPx = paint.measureText(defaultDeleteDropZoneLabelText?.toString().orEmpty())
        val armedLabelWidthPx = paint.measureText(armedDeleteDropZoneLabelText?.toString().orEmpty())
        val labelWidthPx = max(idleLabelWidthPx, armedLabelWidthPx)
        // Example: icon 96px, labels 180.4px and 210.2px, padding 12px per side gives ceil(210.2)
        // + 24 = 235px.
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

        // The minimums only ever grow, so repeated calls never shrink the drop zone.
        binding.deleteDropZone.minimumWidth = max(binding.deleteDropZone.minimumWidth, desiredWidthPx)
        binding.deleteDropZone.minimumHeight = max(binding.deleteDropZone.minimumHeight, desiredHeightPx)
    }

    private fun startCrop(uri: Uri?) {
        // Replaces the session with the new source, clearing its other two fields.
        session = session.copy(uri, null, null)

        val request = cropEngine.createRequest(
            context = this,
            sourceUri = uri,
            options = CropOptions("Crop for Chat"),
            hostType = resolveHostType()
        ).apply {
            // Used together with suppressCropEnterAnimation, so the crop screen opens without the
            // default activity animation.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }

        pendingCropRequest = request
        // The transition snapshot is stored before the crop activity is launched.
        ImageEditorCropActivity.setLaunchTransitionSnapshot(
            prepareCropLaunchTransitionSnapshot()
        )
        cropLauncher.a(request.intent)
        // Must follow the launch call, because a pending-transition override applies to the
        // activity start that was just requested.
        suppressCropEnterAnimation()
    }

    private fun styleChrome() {
        updateToolSelectionUi()
        updateColorPalette()
        updateMosaicSelection()
        refreshUndoRedoState()
        showOptionPanel(null, animate = false)
        updateTopBarForTextInput(imeVisible = false)
        updateBottomBarForTextInput(imeVisible = false, imeBottom = 0)
    }

    private fun styleColorSwatch(
        view: View,
        colorValue: Int,
        isSelected: Boolean
    ) {
        val swatch = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(colorValue)
            // Selected swatches get a 2dp border and 40dp size, others a 1dp border and 28dp size;
            // a stroke that rounds to 0px is skipped.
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
        // Scale is reset so an earlier scale change cannot distort the new size.
        view.scaleX = 1f
        view.scaleY = 1f
    }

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
            // An unrecognised chip keeps its current image and is still restyled.
            if (iconRes != null) {
                imageView.setImageResource(iconRes)
            }
            // The tint is cleared because the selected and unselected drawables carry their own
            // colors.
            imageView.imageTintList = null
        }
        view.background = null
        // Disabled controls are dimmed to 0.4 alpha.
        view.alpha = if (view.isEnabled) 1f else 0.4f
    }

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

    private fun styleToolChip(
        view: ImageView,
        isSelected: Boolean
    ) {
        // Mosaic shows selection with its own drawable and no tint; the other tools show it
        // through the tint color.
        if (view.id == binding.toolMosaic.id) {
            applyShadowedIcon(
                view = view,
                resId = if (isSelected) {
                    R.drawable.ic_tool_mosaic_selected
                } else {
                    R.drawable.ic_tool_mosaic
                },
                tintColor = null
            )
        } else {
            val defaultIcon = if (isSelected) getSelectedToolTint() else Color.WHITE
            when (view.id) {
                binding.toolBrush.id -> applyShadowedIcon(view, R.drawable.ic_tool_brush, defaultIcon)
                binding.toolEmoji.id -> applyShadowedIcon(view, R.drawable.ic_tool_emoji, defaultIcon)
                binding.toolText.id -> applyShadowedIcon(view, R.drawable.ic_tool_text, defaultIcon)
                binding.toolCrop.id -> applyShadowedIcon(view, R.drawable.ic_tool_crop, defaultIcon)
                else -> {
                    // An unrecognised tool id has its icon cleared.
                    view.setImageDrawable(null)
                    view.imageTintList = ColorStateList.valueOf(defaultIcon)
                }
            }
        }
        view.background = null
        view.alpha = if (view.isEnabled) 1f else 0.4f
    }

    private fun styleTopActionButton(button: ImageView, enabled: Boolean) {
        val iconRes = when (button.id) {
            binding.btnUndo.id -> R.drawable.ic_action_undo
            binding.btnRedo.id -> R.drawable.ic_action_redo
            else -> null
        }
        // A disabled undo or redo is shown by its tint only; alpha stays at 1 so the icon is not
        // dimmed twice.
        val tintColor = if (enabled) Color.WHITE else paletteUiConfig.disabledIconTintValue
        if (iconRes != null) {
            applyShadowedIcon(button, iconRes, tintColor)
        } else {
            button.imageTintList = ColorStateList.valueOf(tintColor)
        }
        button.alpha = 1f
    }

    private fun submitInlineTextIfNeeded(): Boolean {
        // Returns true only when non-empty text was committed as a new or updated item.
        if (binding.inlineTextEditor.visibility != View.VISIBLE) {
            return false
        }

        val targetToEdit = editingTextTarget
        // Trimmed, so input of only whitespace counts as empty.
        val inlineText = binding.inlineTextEditor.text?.toString()?.trim().orEmpty()
        val originalText = editingTextOriginalValue
        val originalColor = editingTextOriginalColor

        if (inlineText.isNotEmpty()) {
            if (targetToEdit != null) {
                // An edited item takes the current style, not the color it had before.
                markupEngine.updateTextItem(
                    targetView = targetToEdit,
                    textValue = inlineText,
                    textColor = textStyle.colorValue,
                    textSizeSp = textStyle.textSizeSp
                )
                // The edited item is shown again after the update.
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
            // On empty input the original text and color are restored, but with the current text
            // size; an item whose original text was empty is just shown again.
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

    private fun suppressCropEnterAnimation() {
        // From API 34, overridePendingTransition is deprecated, so a separate per-activity
        // transition override is used.
        if (Build.VERSION.SDK_INT >= 34) {
            ImageEditorActivityTransition.overrideTransition(this)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
        }
    }

    private fun syncEffectOverlayBounds() {
        // When no bounds can be computed, the overlay keeps its previous bounds.
        calculateDisplayedImageBoundsInEffectOverlay()?.let { bounds ->
            binding.effectBrushOverlay.setImageBounds(bounds)
        }
    }
}
