/*
 * Share-screen legal notice panel that reads its texts from the same business API strings, but
 * shows the tip in place when the question is tapped instead of opening a dialog. It starts
 * hidden. Closing always reports the share-screen draw type and then hides the panel.
 */
package us.zoom.feature.annotate.legal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import us.zoom.component.sdk.annotatedef.def.AnnoDrawType
import us.zoom.proguard.AnnoCallbackRegistry
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmLayoutAnnoSharescreenLegalNoticeBinding

class ShareScreenLegalNoticePanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), View.OnClickListener {

    private val binding =
        ZmLayoutAnnoSharescreenLegalNoticeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setupViews()
    }

    fun onCloseClicked() {
        AnnoCallbackRegistry.instance
            .getBizApi()
            ?.onLegalNoticeClosed(AnnoDrawType.SHAER_SCREEN)
        visibility = GONE
    }

    fun setupViews() {
        if (isInEditMode) {
            // 预览模式下
            return
        }
        // Starts hidden, and nothing in this class shows it again.
        visibility = GONE
        binding.btnClose.setOnClickListener(this)
        binding.tvLegalNoticeQuestion.setOnClickListener(this)
        updateTexts()
    }

    fun updateTexts() {
        val legalNoticeStrings = AnnoCallbackRegistry.instance
            .getBizApi()
            ?.getLegalNoticeStrings() ?: return
        // Each text is set only for a nonzero resource id; otherwise the layout's own text
        // remains.
        if (legalNoticeStrings.questionRes() != 0) {
            binding.tvLegalNoticeQuestion.setText(legalNoticeStrings.questionRes())
            binding.tvLegalNoticeQuestion.contentDescription =
                resources.getString(
                    R.string.zm_accessibility_button_99142,
                    resources.getString(legalNoticeStrings.questionRes())
                )
        }
        if (legalNoticeStrings.tipRes() != 0) {
            binding.tvLegalNoticeTip.setText(legalNoticeStrings.tipRes())
        }
    }

    /**
     * Changes only visibility, so the tip shows whatever text updateTexts or the layout last put
     * in it.
     */
    fun showTipOnly() {
        binding.tvLegalNoticeQuestion.isVisible = false
        binding.tvLegalNoticeTip.isVisible = true
    }

    override fun onClick(v: View?) {
        if (v == binding.btnClose) {
            onCloseClicked()
        } else if (v == binding.tvLegalNoticeQuestion) {
            // Unlike the close button, a tap on the question neither reports anything nor hides
            // the panel.
            showTipOnly()
        }
    }
}
