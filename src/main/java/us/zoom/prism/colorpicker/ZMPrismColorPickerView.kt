package us.zoom.prism.colorpicker

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.datetimepicker.MonthYearSelectorFunction
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmPrismColorPickerLayoutBinding

/**
 * A view that allows the user to pick a color from a grid of colors
 *
 * @param context the context
 * @param attrs the attributes
 * @param defStyleAttr the default style attribute
 */
class ZMPrismColorPickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ZMPrismLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Last color from the gradient view. It stays 0 until that view first reports a color, which
     * happens once the view is given a size.
     */
    private var currentColor = 0

    private var cancelButtonText: String? = null

    private var addButtonText: String? = null

    private var titleText: String? = null

    private var onColorAddedListener: ((String) -> Unit)? = null

    private var onCancelButtonClickedListener: (() -> Unit)? = null

    private var onGridColorSelectedListener: ((String) -> Unit)? = null

    private var titleView: ZMPrismTextView? = null

    private var gradientView: ZMPrismColorGradientView? = null

    private var sliderView: ZmPrismColorSliderView? = null

    private var gridView: ZMPrismColorGridView? = null

    private var previewSwatch: View? = null

    private var cancelButton: ZMPrismButton? = null

    private var addButton: ZMPrismButton? = null

    private var gradientLayout: ZMPrismLinearLayout? = null

    private var hexDisplay: ZMPrismTextView? = null

    /**
     * Adds a color to the grid that can be selected
     *
     * @param hexColor the hex color
     */
    @JvmOverloads
    fun addSwatchColor(hexColor: String, select:Boolean = true) {
        // With select true the new color becomes the grid's selection.
        gridView?.addColor(hexColor, select)
    }

    /**
     * Removes a color from the grid
     *
     * @param hexColor the hex color
     */
    fun removeSwatchColor(hexColor: String) {
        gridView?.removeColor(hexColor)
    }

    /**
     * Get the color list
     *
     * @return the color list
     */
    fun getColorList(): List<String> = gridView?.getColorList() ?: emptyList();

    /**
     * Get the count of color list
     *
     * @return the color list count
     */
    fun getColorListCount(): Int = gridView?.getColorListCount() ?: DEFAULT_COLOR_LIST_COUNT

    /**
     * Get the selected color
     *
     * @return the selected color
     */
    fun getSelectedColor(): String =
        gridView?.let { "#%06X".format(0xFFFFFF and it.getSelectedColor()) } ?: DEFAULT_SELECTED_COLOR

    fun setAddButtonText(text: String) {
        addButtonText = text
        addButton?.text = text
    }

    fun setCanCelButtonText(text:String) {
        cancelButtonText = text
        cancelButton?.text = text
    }


    /**
     * Sets the color grid
     *
     * @param colorList the color list
     */
    fun setColorList(colorList: List<String>){
        gridView?.setColorHexList(colorList)
    }

    /**
     * Sets the title of the color picker
     *
     * @param title the title
     */
    fun setColorPickerTitle(title:String){
        titleText = title

        titleView?.text = title
    }

    /**
     * Sets the callback for the cancel button
     *
     * @param listener the callback
     */
    fun setOnCancelButtonClickedListener(listener: () -> Unit) {
        onCancelButtonClickedListener = listener
    }

    /**
     * Sets the callback for a new color has been added
     *
     * @param listener the callback
     */
    fun setOnColorAddedListener(listener: (String) -> Unit) {
        onColorAddedListener = listener
    }

    /**
     * Sets the callback for the grid color has been selected
     *
     * @param listener the callback
     */
    fun setOnGridColorSelectedListener(listener: (String) -> Unit) {
        onGridColorSelectedListener = listener
    }

    init {
        val prismColorPickerLayoutBinding = ZmPrismColorPickerLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        titleView = prismColorPickerLayoutBinding.zmPrismColorPickerTitle
        gradientView = prismColorPickerLayoutBinding.zmPrismColorGradientView
        sliderView = prismColorPickerLayoutBinding.zmPrismColorSliderView
        gridView = prismColorPickerLayoutBinding.zmPrismColorGridView
        previewSwatch = prismColorPickerLayoutBinding.zmPrismColorPreviewSwatch
        cancelButton = prismColorPickerLayoutBinding.zmPrismColorPickerCancelButton
        addButton = prismColorPickerLayoutBinding.zmPrismColorPickerAddButton
        gradientLayout = prismColorPickerLayoutBinding.zmPrismColorGradientLayout
        hexDisplay = prismColorPickerLayoutBinding.zmPrismHexDisplay

        // These fields are still null at this point. The setters later write both the field and
        // the view.
        cancelButton?.text = cancelButtonText

        addButton?.text = addButtonText

        titleView?.text = titleText

        // The picker opens in grid mode. The gradient panel and the grid are swapped so that only
        // one shows at a time.
        gradientLayout!!.visibility = GONE

        gridView!!.onAddColorBtnClickedListener = {
            gradientLayout!!.visibility = VISIBLE
            gridView!!.visibility = GONE
        }

        // Forwards grid taps as "#RRGGBB" with alpha dropped, so 0xFF0000FF becomes "#0000FF".
        gridView!!.onColorSelectedListener = { color ->
            onGridColorSelectedListener?.invoke("#%06X".format(0xFFFFFF and color))
        }

        // Each thumb move or hue change updates the preview swatch and the hex text.
        gradientView!!.onThumbColorChangeListener = { color ->
            updateColorDisplay(color)
        }

        // A hue change re-reports the color under the unmoved thumb, which reaches
        // updateColorDisplay through the listener above.
        @Suppress("UNCHECKED_CAST")
        sliderView!!.onHueChangeListener = MonthYearSelectorFunction(this, 1) as (Float) -> Unit

        cancelButton?.setOnClickListener {
            // The listener runs before the panel is swapped back to the grid.
            onCancelButtonClickedListener?.invoke()
            gradientLayout!!.visibility = GONE
            gridView!!.visibility = VISIBLE
        }

        addButton?.setOnClickListener {
            // This only reports the color and leaves the grid unchanged, so the caller adds it
            // with addSwatchColor if wanted. Before any thumb update this reports "#000000".
            onColorAddedListener?.invoke("#%06X".format(0xFFFFFF and currentColor))
            gradientLayout!!.visibility = GONE
            gridView!!.visibility = VISIBLE
        }
    }

    private fun updateColorDisplay(color: Int) {
        currentColor = color
        hexDisplay?.text = "#%06X".format(0xFFFFFF and currentColor)
        previewSwatch?.apply {
            // A new drawable is made on each call, rounded like the grid swatches.
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(currentColor)
                cornerRadius = resources.getDimension(
                    R.dimen.zm_prism_color_grid_view_swatch_radius
                )
                background = this
            }
        }
    }

    companion object {
        /**
         * Returned by getSelectedColor only when gridView is null.
         */
        private const val DEFAULT_SELECTED_COLOR = "#FAFAFA"
        private const val DEFAULT_COLOR_LIST_COUNT = 0

        /** The slider's hue change ([MonthYearSelectorFunction] step 1): the gradient takes the new hue. */
        @JvmStatic
        fun onHueChanged(view: ZMPrismColorPickerView, hue: Float): Unit? = view.gradientView!!.setHue(hue)
    }
}
