/*
 * Extends the read-only next-step list so that items with a non-empty url get a visible icon,
 * action-coloured text and a click handler. A click asks the PBX call log service to view the task
 * by the item's id under the bound call log id. Items without a url keep the plain base row.
 */
package us.zoom.zphone.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.proguard.AvayaModuleHolder
import us.zoom.proguard.CallSummaryActionItem
import us.zoom.videomeetings.R

class NextStepInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : NextStepInfoNotClickView(context, attrs, defStyleAttr) {

    override fun createNextStepView(nextStepInfo: CallSummaryActionItem): View {
        val itemView = super.createNextStepView(nextStepInfo)
        val nextStepIcon = itemView.findViewById<ZMPrismImageView>(R.id.summary_next_step_icon)
        val nextStepTV = itemView.findViewById<ZMPrismTextView>(R.id.summary_next_step_content)
        val nextStepUrl = nextStepInfo.url
        // Null and empty urls are treated alike and leave the row unclickable.
        if (!nextStepUrl.isNullOrEmpty()) {
            nextStepIcon.visibility = VISIBLE
            nextStepTV.setTextColor(ContextCompat.getColor(context, R.color.zm_v2_txt_action))
            itemView.setOnClickListener { onNextStepClicked(nextStepInfo) }
        }
        return itemView
    }

    private fun onNextStepClicked(nextStepInfo: CallSummaryActionItem) {
        val callLogId = callLogId
        // Without a bound call log id the click does nothing; a missing module or service also
        // ends the call silently through the safe-call chain.
        if (callLogId != null) {
            val module = AvayaModuleHolder.Companion.getInstance().getPbxModule()
            val callLogService = module?.getCallLogService()
            callLogService?.viewTaskByServiceHub(callLogId, nextStepInfo.id)
        }
    }
}
