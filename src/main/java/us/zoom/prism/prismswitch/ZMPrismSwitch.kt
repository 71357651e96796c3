/*
 * A Material switch that runs the shared Prism background, text appearance and attribute helpers
 * over its XML attributes during construction and reads one extra flag that can make it ignore
 * touches. Later background and text appearance changes are passed on to the same helpers, so
 * styling set in code goes through the same path as styling from XML.
 */
package us.zoom.prism.prismswitch

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.TextViewCompat
import us.zoom.proguard.BackgroundHelper
import us.zoom.proguard.PrismAttributeHelper
import us.zoom.proguard.TextAppearanceHelper
import us.zoom.videomeetings.R
import com.google.android.material.materialswitch.MaterialSwitch

open class ZMPrismSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismSwitchStyle
) : MaterialSwitch(context, attrs, defStyleAttr) {

    private val backgroundHelper = BackgroundHelper(this)
    private val textAppearanceHelper = TextAppearanceHelper(this)
    /**
     * Read once in init from prismBlockTouchEvent. It stays false when the attribute is absent.
     */
    private var blockTouchEvent = false

    init {
        backgroundHelper.applyAttributes(
            attrs, 
            defStyleAttr
        )
        textAppearanceHelper.loadAttributes(
            attrs,
            defStyleAttr
        )
        PrismAttributeHelper.applyAttributes(this, attrs, defStyleAttr)

        context.obtainStyledAttributes(attrs, R.styleable.ZMPrismSwitch, defStyleAttr, 0).apply {
            blockTouchEvent = getBoolean(R.styleable.ZMPrismSwitch_prismBlockTouchEvent, false)
            recycle()
        }
        // Null on and off labels become empty strings, so both are non-null after construction. A
        // label set in XML is kept.
        if (textOn == null) {
            textOn = ""
        }
        if (textOff == null) {
            textOff = ""
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Returning false without calling super means the switch neither toggles nor consumes the
        // gesture, so the event goes on to parent views. Setting the checked state in code still
        // works.
        if (blockTouchEvent) {
            return false
        }
        return super.onTouchEvent(ev)
    }

    override fun setBackgroundResource(resId: Int) {
        // super is not called, so the helper alone decides how the resource is applied.
        backgroundHelper.setBackgroundResource(resId)
    }

    override fun setLineHeight(lineHeight: Int) {
        // The framework setter exists from API 28. Older versions go through TextViewCompat.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) super.setLineHeight(lineHeight) else TextViewCompat.setLineHeight(this, lineHeight)
    }

    override fun setTextAppearance(resId: Int) {
        // super applies the framework attributes first, then the helper handles the same resource.
        super.setTextAppearance(resId)
        textAppearanceHelper.setTextAppearance(resId)
    }
}
