/*
 * Displays a notice bottom sheet from the data returned by loadNotice(). It inflates its own
 * layout, splits the description into a body text and a learn-more line, and fills the inherited
 * list adapter with the notice's items. If the description is missing, the sheet dismisses itself.
 * The companion show() adds the sheet only when no fragment with TAG is already present in the
 * manager.
 */
package com.belrozo.videobox.conference.ui.bottomsheet

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import us.zoom.aicplus.conf.dialog.bottomsheet.ZmAicPlusNoticePanelBottomSheet
import us.zoom.proguard.AicPlusNoticeUiData
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.StringUtils
import us.zoom.videomeetings.R
import us.zoom.zmsg.markdown.RoundedSpanBgTextView

class ZmVoiceRecorderAicPlusNoticePanelBottomSheet : ZmAicPlusNoticePanelBottomSheet() {

    /**
     * attachToRoot is false, so the parent only supplies layout params and the base class adds the
     * view itself.
     */
    override fun onGetContentView(inflater: LayoutInflater, parent: ViewGroup?): View =
        inflater.inflate(
            R.layout.zm_voice_recorder_ai_plus_notice_panel_bottom_sheet,
            parent,
            false
        )

    override fun updateContent() {
        // Starts from defaultItems, which stay in place if the method returns early through
        // dismiss().
        items = defaultItems
        val uiData = loadNotice()
        // Both a null uiData and an empty description end here.
        if (uiData?.description.isNullOrEmpty()) {
            dismiss()
            return
        }

        uiData?.description?.let { desc ->
            // The description text and the learn-more text are separated by this marker
            if (desc.contains("<br><br>%@")) {
                // Example: "Intro<br><br>%@ about AI" splits into ["Intro", " about AI"]. Parts
                // after index 1 are ignored when the marker appears twice.
                val stringDes = desc.split("<br><br>%@")
                if (stringDes.isNotEmpty()) {
                    txtAiAppsDesc.text = stringDes[0]
                }
                if (stringDes.size >= 2) {
                    txtAiAppsLearnMore.movementMethod = RoundedSpanBgTextView.linkMovementMethod()
                    txtAiAppsLearnMore.text = buildLinkedText(stringDes, uiData)
                    // The notice is loaded again at click time, so the URL comes from the current
                    // notice, not the captured uiData.
                    txtAiAppsLearnMore.setOnClickListener {
                        DisplayUtils.openUrl(context, loadNotice()?.learnMoreUrl)
                    }
                } else {
                    txtAiAppsLearnMore.visibility = View.GONE
                }
            } else {
                // Without the marker, the whole description is shown and the learn-more view is
                // left unchanged.
                txtAiAppsDesc.text = desc
            }
        }
        // Replaces defaultItems with the notice's own list, which may be null.
        items = uiData?.items
        adapter.setData(items)
        btnStopAiFeatures.setVisibility(View.GONE)
    }

    /**
     * Example: learnMoreText "Learn more" and stringDes[1] " about AI" give "Learn more about AI",
     * with only indexes 0 to 10 styled as a link.
     */
    private fun buildLinkedText(stringDes: List<String>, uiData: AicPlusNoticeUiData?): SpannableString {
        val splitText = StringUtils.safeString(uiData?.learnMoreText)
        val summarisedContentText = StringBuffer().append(splitText).append(stringDes[1])
        return SpannableString(summarisedContentText).apply {
            // onClick does nothing, so the view's click listener handles opening the URL.
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {}

                // With no attached activity, the paint keeps its default link styling.
                override fun updateDrawState(ds: TextPaint) {
                    activity?.let {
                        ds.color = ContextCompat.getColor(it, R.color.zm_template_link)
                        ds.isUnderlineText = false
                    }
                }
            }, 0, splitText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    companion object {
        const val TAG = "ZmVoiceRecorderAicPlusNoticePanelBottomSheet"

        @JvmStatic
        fun show(fm: FragmentManager?) {
            // showNow commits synchronously, so a second call made right after finds the TAG and
            // does nothing.
            if (fm != null && fm.findFragmentByTag(TAG) == null) {
                val fragment = ZmVoiceRecorderAicPlusNoticePanelBottomSheet()
                fragment.showNow(fm, TAG)
            }
        }
    }
}
