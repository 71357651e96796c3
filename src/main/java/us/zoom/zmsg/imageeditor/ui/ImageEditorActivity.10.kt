package us.zoom.zmsg.imageeditor.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import us.zoom.proguard.BrushStyle
import us.zoom.proguard.EmojiClickListener
import us.zoom.proguard.EmojiData
import us.zoom.proguard.MosaicStyle
import us.zoom.proguard.PanelAdapterBase
import us.zoom.proguard.StickerEvent
import us.zoom.proguard.StringUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ImageEditorBinding
import us.zoom.zmsg.fragment.composebox.emoji.EmojiPanelDialog
import us.zoom.zmsg.fragment.composebox.emoji.TabData
import us.zoom.zmsg.imageeditor.model.MosaicStrength
import us.zoom.zmsg.view.GiphyPreviewView

abstract class ImageEditorActivity : ZMActivity() {

    private lateinit var binding: ImageEditorBinding
    private var currentTool = ToolMode.NONE
    private var brushStyle = BrushStyle(-1, 18f)
    private var mosaicStyle = MosaicStyle(34f, MosaicStrength.MEDIUM, false)
    private var defaultDeleteDropZoneLabelText: CharSequence? = null
    private var emojiPanelVisible = false
    private var lastToolbarIconGapPx = Int.MIN_VALUE

    private fun syncViewportAwareBrushMetrics() {
        // Brush width is divided by the image zoom so a stroke keeps a similar on-screen
        // thickness. Zoom below 1 counts as 1, so zooming out never widens the brush. Width 18 at
        // scale 4 gives 4.5; at scale 12 it gives 1.5, which is raised to the 2px floor.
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

    private fun toggleEmojiPanel() {
        // With the enhanced panel off, the emoji button is hidden and an active EMOJI tool falls
        // back to NONE.
        if (!isEnhancedEmojiPanelEnabledForEditor()) {
            binding.toolEmoji.isVisible = false
            if (currentTool == ToolMode.EMOJI) {
                setActiveTool(ToolMode.NONE)
            }
            return
        }
        val existing = supportFragmentManager.findFragmentByTag("emojiPanelDialog") as? EmojiPanelDialog
        // A second tap while the panel is showing dismisses it instead of opening another one.
        if (existing != null) {
            existing.dismissAllowingStateLoss()
            return
        }
        // Pending inline text is committed before the tool switches away from text entry.
        submitInlineTextIfNeeded()
        setActiveTool(ToolMode.EMOJI)
        val messengerInst = getMessengerInst()
        val stickerEnabled = isStickerSupportedForEditor()
        // Showing a dialog after state is saved is not allowed. The tool is already EMOJI at this
        // point, but the panel is not marked visible.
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
                // Plain emoji taps are ignored; only GIFs and stickers are placed on the image.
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

    private fun updateBottomBarForTextInput(imeVisible: Boolean, imeBottom: Int) {
        val textMode = currentTool == ToolMode.TEXT
        binding.toolBar.isVisible = !textMode
        if (textMode) {
            if (!binding.colorPalettePanel.isVisible) {
                showOptionPanel(binding.colorPalettePanel, animate = false)
            }
            binding.mosaicOptionsRow.isVisible = false
        }
        // The bottom panel is lifted by the keyboard height only while typing text with the
        // keyboard shown.
        binding.bottomPanel.translationY = if (textMode && imeVisible) -imeBottom.toFloat() else 0f
        applyInteractionChromeState(animated = false, imeVisible = imeVisible, imeBottom = imeBottom)
    }

    private fun updateColorPalette() {
        updatePaletteAccessory()
        val selected = currentPaletteColor()
        // zip stops at the shorter list, so extra swatches or extra colors are left unstyled.
        orderedPaletteSwatches().zip(paletteUiConfig.getOrderedColorsCopy()).forEach { (view, color) ->
            styleColorSwatch(view, color, selected = selected == color)
        }
    }

    private fun updateDeleteDropZoneAppearance(armed: Boolean) {
        binding.deleteDropZone.isActivated = armed
        binding.deleteDropZoneIcon.isActivated = armed
        binding.deleteDropZoneLabel.isActivated = armed
        binding.deleteDropZone.setBackgroundResource(
            if (armed) R.drawable.zm_editor_delete_drop_zone_bg_armed
            else R.drawable.zm_editor_delete_drop_zone_bg
        )
        // The icon is the same in both states; its look changes through the activated flag.
        binding.deleteDropZoneIcon.setImageResource(R.drawable.ic_editor_delete_zone_trash)
        if (armed) {
            binding.deleteDropZoneLabel.setText(R.string.zm_lbl_release_to_delete_1200334)
        } else {
            // Restores the captured default label, which stays null if none was captured.
            binding.deleteDropZoneLabel.text = defaultDeleteDropZoneLabelText
        }
    }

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

        // Insets are null before the view is attached; the keyboard is then treated as hidden with
        // 0 height.
        val imeCompat = ViewCompat.getRootWindowInsets(binding.root)
        val imeVisible = imeCompat?.isVisible(WindowInsetsCompat.Type.ime()) == true
        val imeBottom = imeCompat?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
        updateTopBarForTextInput(imeVisible = imeVisible)
        updateBottomBarForTextInput(imeVisible = imeVisible, imeBottom = imeBottom)
    }

    private fun updateMosaicSelection() {
        styleMosaicEraseButton(
            view = binding.mosaicErase,
            selected = mosaicStyle.isErase
        )
        // Erase mode deselects every strength chip. LIGHT has no chip here.
        styleLevelChip(
            view = binding.mosaicMedium,
            selected = !mosaicStyle.isErase && mosaicStyle.strength == MosaicStrength.MEDIUM
        )
        styleLevelChip(
            view = binding.mosaicStrong,
            selected = !mosaicStyle.isErase && mosaicStyle.strength == MosaicStrength.STRONG
        )
    }

    private fun updatePaletteAccessory() {
        val textMode = currentTool == ToolMode.TEXT
        binding.colorClear.setImageResource(
            if (textMode) R.drawable.ic_palette_text
            else R.drawable.ic_palette_erase
        )
        // Clearing the tint lets the drawable's own colors show.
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

    private fun updateToolSelectionUi() {
        styleToolChip(binding.toolBrush, selected = currentTool == ToolMode.BRUSH)
        styleToolChip(binding.toolEmoji, selected = currentTool == ToolMode.EMOJI)
        styleToolChip(binding.toolText, selected = currentTool == ToolMode.TEXT)
        // Crop is never shown as the selected tool.
        styleToolChip(binding.toolCrop, selected = false)
        styleToolChip(binding.toolMosaic, selected = currentTool == ToolMode.MOSAIC)
    }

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
            // An icon not yet measured falls back to its layout-param width. Negative constants
            // like MATCH_PARENT or WRAP_CONTENT count as 0.
            val totalIconWidth = icons.sumOf { view -> view.width.takeIf { it > 0 } ?: view.layoutParams.width.coerceAtLeast(0) }
            // Only reached with two or more visible icons, so the divisor is never zero. Example:
            // 1000px available, five 100px icons gives (1000 - 500) / 4 = 125px, then capped at
            // 28dp.
            val spreadGap = ((availableWidth - totalIconWidth).coerceAtLeast(0)) / (icons.size - 1)
            val maxGap = dpToPx(28)
            minOf(spreadGap, maxGap)
        }
        // The gap is only pushed to the flow when it changes. Because fixedGap is never negative,
        // the Int.MIN_VALUE start value makes the first call always apply it.
        if (fixedGap != lastToolbarIconGapPx) {
            lastToolbarIconGapPx = fixedGap
            binding.toolBarIconsFlow.setHorizontalGap(fixedGap)
        }
    }
}
