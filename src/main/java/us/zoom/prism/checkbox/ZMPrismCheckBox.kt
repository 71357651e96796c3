/*
 * Material checkbox that applies background, text-appearance and shared attribute styling while it
 * is constructed, and changes what accessibility services announce. On API 30 and up the state
 * description is cleared once at construction. Below API 30 the node info is rewritten: the box is
 * not reported as checkable, and its text carries the label followed by a state word taken from
 * the Material library's strings. Later background-resource and text-appearance changes go through
 * the same helpers used at construction.
 */
package us.zoom.prism.checkbox

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.widget.TextViewCompat
import com.google.android.material.checkbox.MaterialCheckBox
import us.zoom.proguard.BackgroundHelper
import us.zoom.proguard.PrismAttributeHelper
import us.zoom.proguard.TextAppearanceHelper
import us.zoom.videomeetings.R

open class ZMPrismCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismCheckBoxStyle,
) : MaterialCheckBox(context, attrs, defStyleAttr) {

    private val backgroundHelper = BackgroundHelper(this)

    private val textAppearanceHelper = TextAppearanceHelper(this)

    init {
        backgroundHelper.applyAttributes(attrs, defStyleAttr)
        textAppearanceHelper.loadAttributes(attrs, defStyleAttr)
        PrismAttributeHelper.applyAttributes(this, attrs, defStyleAttr)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // This is cleared only here; no other line in this class sets it again.
            stateDescription = null
        }
    }

    @SuppressLint("PrivateResource")
    private fun getButtonStateDescription(): String {
        // Any state that is neither unchecked nor checked, including indeterminate, falls to the
        // indeterminate string.
        return when (checkedState) {
            MaterialCheckBox.STATE_UNCHECKED -> resources.getString(
                com.google.android.material.R.string.mtrl_checkbox_state_description_unchecked
            )
            MaterialCheckBox.STATE_CHECKED -> resources.getString(
                com.google.android.material.R.string.mtrl_checkbox_state_description_checked
            )
            else -> resources.getString(
                com.google.android.material.R.string.mtrl_checkbox_state_description_indeterminate
            )
        }
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Below API 30 the state is folded into the node text instead. For example, the label
        // "Mute" while checked gives "Mute, " followed by the checked string. An empty or null
        // label gives the state string alone.
        if (info != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            info.isCheckable = false
            val checkedStateString = getButtonStateDescription()
            info.text = if (text.isNullOrEmpty()) {
                checkedStateString
            } else {
                "$text, $checkedStateString"
            }
        }
    }

    /**
     * Super is not called here; the helper alone handles the resource.
     */
    override fun setBackgroundResource(resId: Int) {
        backgroundHelper.setBackgroundResource(resId)
    }

    override fun setLineHeight(lineHeight: Int) {
        // TextViewCompat only below API 28: from 28 on it calls back into setLineHeight.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) super.setLineHeight(lineHeight) else TextViewCompat.setLineHeight(this, lineHeight)
    }

    override fun setTextAppearance(resId: Int) {
        // The platform applies the appearance first, and then the helper is given the same
        // resource.
        super.setTextAppearance(resId)
        textAppearanceHelper.setTextAppearance(resId)
    }

    companion object {
        /**
         * These re-expose Material's state values so callers can compare against checkedState
         * without naming MaterialCheckBox.
         */
        const val STATE_UNCHECKED = MaterialCheckBox.STATE_UNCHECKED
        const val STATE_CHECKED = MaterialCheckBox.STATE_CHECKED
        const val STATE_INDETERMINATE = MaterialCheckBox.STATE_INDETERMINATE
    }

}
