/*
 * Filter bar with a filter button and a chip for the selected option. setCheckedOption shows or
 * hides the chip and rewrites the accessibility descriptions of both buttons, while
 * setCancelListener wires the chip's deselect button.
 */
package us.zoom.feature.mmchat.uicomm.list.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import us.zoom.prism.button.ZMPrismButton
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.LayoutZmListFilterBarBinding

class MMListFilterBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Lazy, so the layout is inflated into this view on first access through btnFilter or either
     * setter, not when the view is constructed.
     */
    private val binding by lazy {
        LayoutZmListFilterBarBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    val btnFilter: ZMPrismButton
        get() = binding.btnFilter

    fun setCancelListener(listener: OnClickListener) {
        binding.btnDeselect.setOnClickListener(listener)
    }

    fun setCheckedOption(@StringRes opt: Int?) {
        // Null means no option is selected: the chip is hidden and the filter button gets its
        // plain description.
        if (opt == null) {
            binding.selectedOpt.visibility = View.GONE
            binding.btnFilter.contentDescription = context.getString(
                R.string.zm_im_chatlist_filter_description_516881
            )
            return
        }
        binding.selectedOpt.visibility = View.VISIBLE
        val optStr = context.getString(opt).orEmpty()
        binding.tvSelectedOpt.text = optStr
        // The deselect description embeds the option text so it names what will be cleared.
        binding.btnDeselect.contentDescription = context.getString(
            R.string.zm_im_chatlist_filter_clear_description_516881,
            optStr
        )
        // With an option set, the filter button's description wraps the plain filter description
        // in the filters-applied string.
        binding.btnFilter.contentDescription = context.getString(
            R.string.zm_pbx_accessibility_filters_applied_822834,
            context.getString(R.string.zm_im_chatlist_filter_description_516881)
        )
    }
}
