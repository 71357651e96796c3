/*
 * Voice recorder banner with a title, an optional subtitle, an optional action and a close
 * control. Construction inflates the layout into a binding, and every setter forwards to the bound
 * views through safe calls.
 */
package com.belrozo.videobox.view.meetinglist.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import us.zoom.prism.layout.ZMPrismFrameLayout
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmVocieRecorderBannerLayoutBinding

class ZmVoiceRecorderBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismFrameLayoutStyle,
    defStyleRes: Int = 0
) : ZMPrismFrameLayout(context, attrs, defStyleAttr, defStyleRes) {


    /**
     * Set during init, so the setters find it non-null; if it is later set to null, every setter
     * silently does nothing.
     */
    var binding: ZmVocieRecorderBannerLayoutBinding? = null

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        // The layout is inflated without attaching, bound, and then added explicitly as the only
        // child.
        val rootView = LayoutInflater.from(context).inflate(R.layout.zm_vocie_recorder_banner_layout, this, false)
        binding = ZmVocieRecorderBannerLayoutBinding.bind(rootView)
        addView(rootView)
    }

    fun setTitle(title: String) {
        binding?.navigationBannerTitle?.text = title
    }

    fun setSubtitle(subtitle: String) {
        binding?.navigationBannerSubtitle?.text = subtitle
    }

    fun setSubtitleVisible(visible: Boolean) {
        binding?.navigationBannerSubtitle?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setActionText(actionText: String) {
        binding?.navigationBannerAction?.text = actionText
    }

    fun setActionVisible(visible: Boolean) {
        binding?.navigationBannerAction?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The lambda overload wraps the function in a click listener, while the nullable overloads
     * below accept null to remove the handler.
     */
    fun setActionClickListener(listener: (View) -> Unit) {
        binding?.navigationBannerAction?.setOnClickListener { listener(it) }
    }

    fun setActionClickListener(listener: View.OnClickListener?) {
        binding?.navigationBannerAction?.setOnClickListener(listener)
    }

    fun setCloseClickListener(listener: View.OnClickListener?) {
        binding?.navigationBannerClose?.setOnClickListener(listener)
    }
}
