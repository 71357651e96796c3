/*
 * A Material radio button that applies the shared Prism helpers to its attributes. It keeps a
 * start padding between the radio icon and the label only while there is label text, and
 * recomputes that padding after construction and after every setText call.
 */
package us.zoom.prism.radiobutton

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.google.android.material.radiobutton.MaterialRadioButton
import us.zoom.proguard.BackgroundHelper
import us.zoom.proguard.PrismAttributeHelper
import us.zoom.proguard.TextAppearanceHelper
import us.zoom.videomeetings.R

class ZMPrismRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismRadioButtonStyle,
) : MaterialRadioButton(context, attrs, defStyleAttr) {
    
    private val backgroundHelper = BackgroundHelper(this)
    private val textAppearanceHelper = TextAppearanceHelper(this)
    /**
     * Read once as a pixel size from a dimension resource.
     */
    private val iconPadding = context.resources.getDimensionPixelSize(
        R.dimen.zm_prism_radio_button_icon_padding
    )

    init {
        backgroundHelper.applyAttributes(
            attrs, 
            defStyleAttr
        )
        textAppearanceHelper.loadAttributes(attrs, defStyleAttr)
        PrismAttributeHelper.applyAttributes(this, attrs, defStyleAttr)
        
        // Runs after the helpers, so the start padding chosen here replaces any start padding they
        // or the XML set.
        updateIconPadding()
    }

    // The start padding separates the radio icon from the label, so it is only applied when there is text.
    private fun updateIconPadding() {
        // Null and empty text both count as no text. For example, "" gives a start padding of 0
        // and "Yes" gives iconPadding.
        val hasText = text?.isNotEmpty() == true
        setPaddingRelative(
            if (hasText) { iconPadding } else { 0 },
            paddingTop,
            paddingEnd,
            paddingBottom
        )
    }

    override fun setBackgroundResource(resId: Int) {
        backgroundHelper.setBackgroundResource(resId)
    }

    override fun setLineHeight(lineHeight: Int) {
        // The framework setter exists from API 28. Older versions go through TextViewCompat.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) super.setLineHeight(lineHeight) else TextViewCompat.setLineHeight(this, lineHeight)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // A call made while the superclass is still constructing sees iconPadding as 0. The init
        // block recomputes the padding once the field is set.
        super.setText(text, type)
        updateIconPadding()
    }

    override fun setTextAppearance(resId: Int) {
        // super applies the resource first, then the helper processes it.
        super.setTextAppearance(resId)
        textAppearanceHelper.setTextAppearance(resId)
    }
}
