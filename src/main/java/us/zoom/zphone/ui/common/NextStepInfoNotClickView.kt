/*
 * Shows call-summary next steps as read-only rows. bindCallSummary stores the bean as given,
 * without copying, along with the call log id, then calls refresh. refresh adds either a single
 * text view with the not-available message or one row per item built by the overridable
 * createNextStepView. Base rows show only the item's content with the icon hidden, leaving
 * subclasses to add per-row behaviour.
 */
package us.zoom.zphone.ui.common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.proguard.CallSummaryActionItem
import us.zoom.proguard.CallSummaryBean
import us.zoom.proguard.RestrictionChecker
import us.zoom.videomeetings.R

open class NextStepInfoNotClickView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : BaseLinearLayout(context, attrs, defStyleAttr) {
    private var callSummaryBean: CallSummaryBean? = null
    /**
     * Public so subclasses can use the bound id when a row is acted on; it is set only through
     * bindCallSummary or direct assignment.
     */
    var callLogId: String? = null

    fun bindCallSummary(callLogId: String, callSummaryBean: CallSummaryBean?) {
        this.callSummaryBean = callSummaryBean
        this.callLogId = callLogId
        refresh()
    }

    open fun createNextStepView(nextStepInfo: CallSummaryActionItem): View {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.zm_call_summary_next_steps, null)
        inflate.findViewById<ZMPrismImageView>(R.id.summary_next_step_dot)
        // Hidden by default; a subclass can make it visible for particular items.
        inflate.findViewById<ZMPrismImageView>(R.id.summary_next_step_icon).visibility = GONE
        val nextStepTV = inflate.findViewById<ZMPrismTextView>(R.id.summary_next_step_content)
        nextStepTV.text = nextStepInfo.content
        return inflate
    }

    private fun copyToClipboard(copyStr: CharSequence?) {
        if (!copyStr.isNullOrEmpty()) {
            val cm = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.setPrimaryClip(ClipData.newPlainText("SUMMARY_COPY_CONTENT", copyStr))
        }
    }

    fun createTextView(text: String?): ZMPrismTextView {
        // Null or empty text becomes a single space, e.g. "" turns into " ", so the view still
        // lays out one line.
        val trimmedString = text?.let {
            if (it.length > 0) text else null
        } ?: " "
        val appCompatTextView = ZMPrismTextView(context)
        appCompatTextView.text = trimmedString
        appCompatTextView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The dimension is already in pixels, so it is applied with COMPLEX_UNIT_PX to avoid a
        // second scaling.
        appCompatTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(us.zoom.videomeetings.R.dimen.zm_font_normal_size).toFloat())
        appCompatTextView.maxLines = Int.MAX_VALUE
        appCompatTextView.ellipsize = null
        appCompatTextView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        appCompatTextView.setTextColor(ContextCompat.getColor(context, us.zoom.videomeetings.R.color.zm_v2_bottom_drag_view_bar_bg))
        appCompatTextView.isClickable = false
        appCompatTextView.includeFontPadding = true
        // Converts 20dp to pixels; at density 2.0 this gives a 40 px minimum height.
        appCompatTextView.minimumHeight = (resources.displayMetrics.density * 20).toInt()
        return appCompatTextView
    }

    override fun refresh() {
        clearViews()
        val list = callSummaryBean?.nextStepList ?: emptyList()
        // The not-available message replaces all rows both when there are no items and when next
        // steps are disabled, even if items exist.
        if (list.isEmpty() || !RestrictionChecker.isNextStepsEnabled()) {
            val lineView = createTextView(context.getString(us.zoom.videomeetings.R.string.zm_pbx_history_cover_next_steps_are_not_available_640995))
            addView(lineView)
        } else {
            for (item in list) {
                val lineView = createNextStepView(item)
                addView(lineView)
            }
        }
        visibility = VISIBLE
    }

}
