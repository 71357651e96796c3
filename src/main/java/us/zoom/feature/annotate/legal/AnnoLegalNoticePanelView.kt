/*
 * Panel with a legal notice, a close button and a question link, whose texts come from the
 * business API in AnnoCallbackRegistry. It starts hidden. Closing reports the current draw type to
 * the business API and hides the panel. Tapping the question also closes it, then opens a legal
 * notice dialog with the question and tip texts. onDialogRequest repeats that path only when a
 * dialog with the same id is already in the fragment manager.
 */
package us.zoom.feature.annotate.legal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import us.zoom.component.sdk.annotatedef.def.AnnoDrawType
import us.zoom.proguard.ActivityUtils
import us.zoom.proguard.AnnoCallbackRegistry
import us.zoom.uicommon.fragment.ZMLegalNoticeAlertDialog
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmLayoutAnnoLegalNoticeBinding

class AnnoLegalNoticePanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), View.OnClickListener {

    private val binding = ZmLayoutAnnoLegalNoticeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Reported when the panel closes; OTHER until setAnnoDrawType is called.
     */
    private var drawType = AnnoDrawType.OTHER

    init {
        setupViews()
    }

    fun setAnnoDrawType(annoDrawType: AnnoDrawType) {
        this.drawType = annoDrawType
    }

    public fun onCloseClicked() {
        AnnoCallbackRegistry.instance
            .getBizApi()
            ?.onLegalNoticeClosed(drawType)
        visibility = View.GONE
    }

    /**
     * Nothing is set up in the layout editor preview; otherwise the panel starts hidden and
     * nothing in this class makes it visible.
     */
    fun setupViews() {
        if (isInEditMode) {
            // 预览模式下
            return
        }
        this.visibility = View.GONE

        binding.btnClose.setOnClickListener(this)

        binding.tvLegalNoticeQuestion.setOnClickListener(this)

        updateQuestionText()
    }

    fun onDialogRequest() {
        val activity = ActivityUtils.findFragmentActivity(this) ?: return
        // 5 is the same dialog id that onQuestionClicked passes to show.
        val dialog = ZMLegalNoticeAlertDialog.findDialog(activity.supportFragmentManager, 5)
        if (dialog != null) {
            onQuestionClicked()
        }
    }

    fun updateQuestionText() {
        val legalNoticeStrings = AnnoCallbackRegistry.instance
            .getBizApi()
            ?.getLegalNoticeStrings() ?: return
        // A zero resource id means no question text, so the layout's own text stays.
        if (legalNoticeStrings.questionRes() != 0) {
            binding.tvLegalNoticeQuestion.setText(legalNoticeStrings.questionRes())
            binding.tvLegalNoticeQuestion.contentDescription =
                resources.getString(
                    R.string.zm_accessibility_button_99142,
                    resources.getString(legalNoticeStrings.questionRes())
                )
        }
    }

    fun onQuestionClicked() {
        // The close is reported and the panel hidden before the dialog is tried, so it stays
        // hidden even when no dialog appears.
        onCloseClicked()
        val activity = context
        // Only a context that is itself a FragmentActivity can host the dialog here, unlike
        // onDialogRequest, which searches for one from the view.
        if (activity is FragmentActivity) {
            val legalNoticeStrings = AnnoCallbackRegistry.instance
                .getBizApi()
                ?.getLegalNoticeStrings() ?: return
            // The dialog needs both the question id and the tip id.
            if (legalNoticeStrings.questionRes() == 0 || legalNoticeStrings.tipRes() == 0) {
                return
            }
            ZMLegalNoticeAlertDialog.show(
                activity.supportFragmentManager,
                5,
                legalNoticeStrings.questionRes(),
                legalNoticeStrings.tipRes()
            )
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.btnClose) {
            onCloseClicked()
        } else if (v == binding.tvLegalNoticeQuestion) {
            onQuestionClicked()

        }
    }
}
