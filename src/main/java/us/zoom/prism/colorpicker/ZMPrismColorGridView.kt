package us.zoom.prism.colorpicker

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import kotlin.math.ceil
import us.zoom.prism.layout.ZMPrismGridLayout
import us.zoom.proguard.ColorBrightnessUtils
import us.zoom.videomeetings.R

/**
 * A view that displays a grid of color swatches
 *
 * @param context the context
 * @param attrs the attributes
 * @param defStyleAttr the default style attribute
 */
class ZMPrismColorGridView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ZMPrismGridLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the color int of the swatch the user taps.
     */
    var onColorSelectedListener: ((Int) -> Unit)? = null

    var onAddColorBtnClickedListener: (() -> Unit)? = null

    private var selectedSwatch: View? = null

    private val colorList = mutableListOf<Int>()

    private val padding =
        resources.getDimensionPixelSize(R.dimen.zm_prism_color_picker_view_padding)

    private val swatchWidth =
        resources.getDimensionPixelSize(R.dimen.zm_prism_color_grid_view_swatch_width)

    private var horizontalSpacing = 0

    private var selectedColor = 0

    /**
     * Adds a color to the grid that can be selected
     *
     * @param hexColor the hex color
     */
    fun addColor(hexColor: String, select:Boolean=true) {
        // parseColor throws on an unparsable string before anything is added, so the list stays
        // unchanged.
        val color = Color.parseColor(hexColor).also {
            colorList.add(it)
        }
        // With select false the current selection is kept.
        if (select ) selectedColor = color
        rebuildSwatches(horizontalSpacing)
    }

    /**
     * Removes a color from the grid
     *
     * @param hexColor the hex color
     */
    fun removeColor(hexColor: String) {
        val colorInt = Color.parseColor(hexColor)
        // Removes only the first matching entry. selectedColor is left as it was.
        colorList.remove(colorInt)
        rebuildSwatches(horizontalSpacing)
    }

    private fun selectSwatch(swatch: View, selectedColorInt: Int) {
        swatch.foreground =
            ContextCompat.getDrawable(context, R.drawable.zm_prism_color_picker_icon_select)
                ?.apply {
                    // Black check mark on light swatches and white on dark ones, for contrast.
                    setTint(
                        if (ColorBrightnessUtils.Companion.isLightColor(selectedColorInt)) {
                            Color.BLACK
                        } else {
                            Color.WHITE
                        }
                    )
                }

        swatch.foregroundGravity = Gravity.CENTER

        selectedSwatch = swatch
    }

    /**
     * Rebuilds the swatches in the grid
     *
     * @param horizontalSpacing the horizontal spacing
     */
    private fun rebuildSwatches(horizontalSpacing: Int) {
        // Every change rebuilds all swatches from colorList, and the add swatch always goes last.
        removeAllViews()
        for ((index, colorInt) in colorList.withIndex()) {
            val swatch = View(context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(swatchWidth, swatchWidth).apply {
                    // The sixth swatch in each row gets no right margin, so six swatches and five
                    // gaps span the width.
                    if (index % 6 == 5) {
                        setMargins(0, padding / 2, 0, padding / 2)
                    } else {
                        setMargins(0, padding / 2, horizontalSpacing, padding / 2)
                    }
                }
            }

            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(colorInt)
                cornerRadius = swatch.resources.getDimension(
                    R.dimen.zm_prism_color_grid_view_swatch_radius
                )
                swatch.background = this

                swatch.setOnClickListener {
                    // Remove the foreground from the previous selection
                    (selectedSwatch?.background as? GradientDrawable)?.setStroke(0, 0)
                    selectedSwatch?.foreground = null

                    // Set the new selection
                    setStroke(
                        (2 * swatch.context.resources.displayMetrics.density).toInt(),
                        ContextCompat.getColor(swatch.context, R.color.border_border_primary)
                    )
                    selectSwatch(swatch, colorInt)

                    //update selected color
                    selectedColor = colorInt
                    onColorSelectedListener?.invoke(colorInt)
                }
            }

            // Compared by int, so a color listed twice marks every copy, and selectedSwatch ends
            // up as the last copy. Swatches marked here get the check mark but no ring.
            if (selectedColor == colorInt) {
                selectSwatch(swatch, colorInt)
            }

            addView(swatch)
        }

        createDefaultItem(horizontalSpacing)
    }

    private fun createDefaultItem(horizontalSpacing: Int) {
        //Add the default "Add" swatch
        val swatch = View(context)
        swatch.layoutParams = ViewGroup.MarginLayoutParams(swatchWidth, swatchWidth).apply {
            setMargins(0, padding / 2, 0, padding / 2)
        }

        swatch.backgroundTintList = ContextCompat.getColorStateList(
            swatch.context, R.color.zm_prism_basic_button_secondary_bg_color
        )

        GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(
                ContextCompat.getColor(
                    swatch.context, R.color.zm_prism_basic_button_secondary_bg_color
                )
            )
            swatch.background = this
            swatch.foreground = ContextCompat.getDrawable(
                swatch.context, R.drawable.zm_prism_color_picker_icon_add_swatch
            )?.apply {
                setTint(
                    ContextCompat.getColor(
                        swatch.context, R.color.text_text_stronger_neutral
                    )
                )
            }
            swatch.foregroundGravity = Gravity.CENTER
            swatch.setOnClickListener {
                onAddColorBtnClickedListener?.invoke()
            }
        }

        addView(swatch)
    }

    /**
     * Get the color list
     *
     * @return the color list
     */
    fun getColorList(): List<String> = colorList.map { "#%06X".format(0xFFFFFF and it) }

    /**
     * Get the count of color list
     *
     * @return the color list count
     */
    fun getColorListCount(): Int = colorList.size

    /**
     * Get the selected color
     *
     * @return the selected color
     */
    fun getSelectedColor(): Int = selectedColor

    /**
     * Sets the color grid
     *
     * @param hexColors the colors
     */
    fun setColorHexList(hexColors: List<String>) {
        val colorInts = hexColors.map { Color.parseColor(it) }
        setColorList(colorInts)
    }

    /**
     * Sets the color grid
     *
     * @param colors the colors
     */
    fun setColorList(colors: List<Int>) {
        // selectedColor is not reset, so if the new list holds it, that swatch is marked again.
        colorList.clear()
        colorList.addAll(colors)
        rebuildSwatches(horizontalSpacing)
    }

    init {
        columnCount = 6
        // The list is empty at construction, so this gives one row for the add swatch: ceil(1 /
        // 6.0) = 1.
        rowCount = ceil((colorList.count() + 1) / 6.0).toInt()
        // Deferred because width is still 0 during construction, and until this runs, rebuilds use
        // a gap of 0. Example: width 360 and swatch 40 give (360 - 240) / 5 = 24.
        post {
            // Calculate the spacing between the swatches
            horizontalSpacing = (width - swatchWidth * 6) / 5
            rebuildSwatches(horizontalSpacing)
        }
    }
}
