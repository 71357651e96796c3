/*
 * Shows an annotation toolbar popup where the user picks a color from a grid and, for text,
 * toggles bold and italic and chooses a font size. The grid uses BasePopupView's adapter and is
 * filled from one of two palettes. Each time the popup opens, onShow sets the font rows'
 * visibility and reloads the bold, italic, size and selected-color state from the shared
 * AnnoConfigSaver. A click writes the new value into that saver first, refreshes the views from
 * it, then forwards the value to the manager's AnnoToolbarCallback. A nested SizePopup is built on
 * first use and is closed along with this popup.
 */
package us.zoom.feature.annotate.toolbar.popup.toolbarpopup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import us.zoom.proguard.AnnoConfigSaver
import us.zoom.proguard.AnnoTextboxConstants
import us.zoom.proguard.AnnoToolbarCallback
import us.zoom.proguard.AnnoPopupManager
import us.zoom.proguard.PopupPositioner
import us.zoom.proguard.SizePopup
import us.zoom.proguard.SpacingDecoration
import us.zoom.proguard.ToolbarPopupItem
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmAnnoToolbarPopupColorBinding

class ColorPopupView(
    context: Context,
    spanCount: Int,
    private val popManager: AnnoPopupManager,
    val configSaver: AnnoConfigSaver?
) : BasePopupView(context, popManager, spanCount), View.OnClickListener {

    /**
     * Inflated without a parent; setContentView in init attaches its root as the popup's content.
     */
    private val binding: ZmAnnoToolbarPopupColorBinding =
        ZmAnnoToolbarPopupColorBinding.inflate(LayoutInflater.from(context), null, false)
    private var sizePopup: SizePopup? = null

    init {
        setContentView(binding.root)

        // The grid is only set up when the base class has an adapter; spanCount sets how many
        // color cells share one row.
        listAdapter?.let { popupAdapter ->
            binding.rvList.run {
                layoutManager = GridLayoutManager(context, spanCount)
                adapter = popupAdapter
                addItemDecoration(
                    SpacingDecoration.Builder(context)
                        .setHorizontalSpaceRes(R.dimen.zm_anno_recycler_view_item_margin)
                        .setVerticalSpaceRes(R.dimen.zm_anno_recycler_view_item_margin)
                        .setIncludeEdge(false)
                        .setOrientation(0)
                        .build()
                )
            }
        }

        // Each palette entry becomes one item: the color is passed as both of the first two
        // arguments and its name resource as the third.
        setItems(getPalette().map { 
            ToolbarPopupItem(it[0], it[0], it[1], true) 
        })

        binding.ivBold.setOnClickListener(this)
        binding.ivItalic.setOnClickListener(this)
        // The font rows start hidden; updateFontVisibility decides on each show whether they
        // appear.
        binding.llFont.visibility = View.GONE
        binding.tvFont.visibility = View.GONE
        binding.llTextSize.setOnClickListener(this)
    }

    override fun onShow() {
        super.onShow()
        updateFontVisibility()
        refreshFormatState()
    }

    private fun refreshFormatState() {
        // Does nothing without a saver. A null bold or italic value shows as unselected, and a
        // null color leaves the grid selection unchanged.
        with(configSaver ?: return) {
            binding.ivBold.isSelected = bold.value == true
            binding.ivItalic.isSelected = italic.value == true
            setTextSize(textSize.value)
            color.value?.let { setSelectedValue(it) }
        }
    }

    private fun setTextSize(size: Int?) {
        // A missing size falls back to 24, so null shows "24". Only an open size popup is moved to
        // the new size; a closed one is left alone, since showSizePopup sets its size before
        // showing it.
        val displaySize = size ?: 24
        binding.tvSize.text = displaySize.toString()
        sizePopup?.takeIf { it.isShowing }?.setSize(displaySize)
    }

    private fun updateFontVisibility() {
        val callback: AnnoToolbarCallback? = popManager.callback
        // The font rows show only when the callback reports tool 5; a null callback hides them.
        val isVisible = callback?.getCurrentTool() == 5
        binding.tvFont.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.llFont.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View) {
        val context = v.context
        // Clicks are ignored while there is no callback or no saver.
        val callback: AnnoToolbarCallback = popManager.callback ?: return

        with(configSaver ?: return) {
            when (v) {
                binding.ivBold -> {
                    // A null bold value ends the click with nothing changed; otherwise the flipped
                    // value is saved, shown through refreshFormatState, then sent to the callback,
                    // in that order.
                    val newState = bold.value?.let { !it } ?: return
                    bold.value = newState
                    refreshFormatState()
                    callback.setTextBold(newState)
                }
                binding.ivItalic -> {
                    val newState = italic.value?.let { !it } ?: return
                    italic.value = newState
                    refreshFormatState()
                    callback.setTextItalic(newState)
                }
                binding.llTextSize -> {
                    showSizePopup(context, binding.llTextSize)
                }
                else -> return
            }
        }
    }

    private fun showSizePopup(context: Context, anchor: View) {
        val saver = configSaver ?: return
        val callback: AnnoToolbarCallback = popManager.callback ?: return

        // The size popup is created once and reused; its listener keeps the saver and callback
        // captured on this first call.
        if (sizePopup == null) {
            sizePopup = SizePopup(context, popManager).apply {
                setItems(buildSizeItems())
                setListener(object : SizePopup.Listener {
                    // Picking a value v saves v as textSize, updates the size label to v through
                    // refreshFormatState, sends v to the callback and closes the size popup.
                    override fun onSizeSelected(value: Int, show: Int) {
                        saver.textSize.value = value
                        refreshFormatState()
                        callback.setTextFontSize(value)
                        sizePopup?.dismiss()
                    }
                })
            }
        }

        sizePopup?.apply {
            // On each open the saved size is shown, or 24 when none is saved, and the popup is
            // placed at the anchor using this popup's own x and y offsets.
            val initialSize = saver.textSize.value ?: 24
            setSize(initialSize)
            PopupPositioner.show(
                this,
                anchor,
                intArrayOf(this@ColorPopupView.offsetX, this@ColorPopupView.offsetY),
                null
            )
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Also closes an open size popup, so it does not stay on screen after its parent is gone.
        sizePopup?.takeIf { it.isShowing }?.dismiss()
    }

    private fun getPalette(): Array<IntArray> {
        // With no callback, the five-color basic palette is used; a compact layout gets the
        // fifteen-color extended palette.
        val callback: AnnoToolbarCallback = popManager.callback ?: return BASIC_COLORS
        return if (callback.isCompactLayout()) EXTENDED_COLORS else BASIC_COLORS
    }

    /**
     * Builds one size item per entry in TEXTBOX_SIZES, with the size as both of its values.
     */
    private fun buildSizeItems() = AnnoTextboxConstants.TEXTBOX_SIZES.map { size ->
        SizePopup.Item(size, size)
    }

    companion object {
        const val COLOR_BLACK = -0x1000000 // 0xFF000000
        const val COLOR_WHITE = -0x1 // 0xFFFFFFFF
        const val COLOR_RED = -0xe6e7 // 0xFFFF1919
        const val COLOR_YELLOW = -0x21ce // 0xFFFFDE32
        const val COLOR_GREEN = -0x7d387a // 0xFF82C786
        const val COLOR_BLUE = -0xd17301 // 0xFF2E8CFF

        // Each entry is a pair of (color, content description string resource).
        private val BASIC_COLORS = arrayOf(
            intArrayOf(COLOR_YELLOW, R.string.zm_anno_color_yellow_289013),
            intArrayOf(COLOR_GREEN, R.string.zm_anno_color_green_289013),
            intArrayOf(COLOR_BLUE, R.string.zm_anno_color_blue_289013),
            intArrayOf(COLOR_RED, R.string.zm_anno_color_red_289013),
            intArrayOf(COLOR_BLACK, R.string.zm_anno_color_black_289013),
        )

        /**
         * Holds every color of BASIC_COLORS plus ten more, so a lookup against it covers both
         * palettes.
         */
        private val EXTENDED_COLORS = arrayOf(
            intArrayOf(COLOR_WHITE, R.string.zm_anno_color_white_289013),
            intArrayOf(COLOR_RED, R.string.zm_anno_color_red_289013),
            intArrayOf(COLOR_YELLOW, R.string.zm_anno_color_yellow_289013),
            intArrayOf(COLOR_GREEN, R.string.zm_anno_color_green_289013),
            intArrayOf(COLOR_BLUE, R.string.zm_anno_color_blue_289013),
            intArrayOf(-0x4b8601, R.string.zm_anno_color_light_purple_484713),
            intArrayOf(-0xc739, R.string.zm_anno_color_pink_484713),
            intArrayOf(-0x7600, R.string.zm_anno_color_orange_484713),
            intArrayOf(-0xb629e2, R.string.zm_anno_color_light_green_484713),
            intArrayOf(-0xae2715, R.string.zm_anno_color_ice_blue_484713),
            intArrayOf(COLOR_BLACK, R.string.zm_anno_color_black_289013),
            intArrayOf(-0x810000, R.string.zm_anno_color_dark_red_484713),
            intArrayOf(-0x88bbf8, R.string.zm_anno_color_brown_484713),
            intArrayOf(-0xf48dd8, R.string.zm_anno_color_dark_green_484713),
            intArrayOf(-0xebb03d, R.string.zm_anno_color_dark_blue_484713)
        )

        fun getExtendedPalette() = EXTENDED_COLORS
        fun getBasicPalette() = BASIC_COLORS
        
        /**
         * Returns the name resource of the first extended entry with exactly this ARGB value, or
         * -1 when none matches; for example, COLOR_RED gives zm_anno_color_red_289013.
         */
        fun getColorNameRes(color: Int): Int {
            return getExtendedPalette().firstOrNull { it[0] == color }?.get(1) ?: -1
        }
    }
}
