/*
 * Shows a transparent, short-lived tip carrying the transcript-enabled message. The companion's
 * show builds the fragment with the bottom tip layer id in its arguments and a 3000 ms duration.
 * onCreateTip then inflates the message layout and wraps it in a ZMTip anchored to the bottom
 * container.
 */
package com.belrozo.videobox.view.tips

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import us.zoom.proguard.SpeakingLanguageHelper
import us.zoom.uicommon.fragment.ZMTipFragment
import us.zoom.uicommon.widget.view.ZMCommonTextView
import us.zoom.uicommon.widget.view.ZMTip
import us.zoom.videomeetings.R

class LiveTranscriptEnabledTip : ZMTipFragment() {

    companion object {
        const val TAG = "LiveTranscriptEnabledTip"
        private const val DURATION = 3000L

        fun show(fm: FragmentManager) {

            val tip = LiveTranscriptEnabledTip()
            val args = Bundle()
            args.putInt("ARG_TIP_LAYER_ID", R.id.dynamicBottomTipLayer)
            tip.arguments = args
            tip.show(fm, TAG, DURATION)
        }
    }

    override fun onCreateTip(
        context: Context,
        layoutInflater: LayoutInflater,
        savedInstanceState: Bundle?
    ): ZMTip? {
        // The layout is inflated with no parent, so it gets its layout from the ZMTip once addView
        // attaches it.
        val toastView = layoutInflater.inflate(R.layout.zm_live_transciption_enabled_tip_new, null)
        val txtMessage = toastView.findViewById<ZMCommonTextView>(R.id.txtMessage)
        // If the layout has no txtMessage view, the call does nothing and the layout's own text
        // stays.
        txtMessage?.text = SpeakingLanguageHelper.getTranscriptEnabledMessage(context)

        return ZMTip(context).apply {
            // Background, border and shadow are all cleared, so only the inflated layout shows on
            // screen.
            setBackgroundColor(Color.TRANSPARENT)
            setBorderColor(Color.TRANSPARENT)
            setShadowColor(Color.TRANSPARENT)
            // Anchored to the bottom container of the hosting activity, if any
            setAnchor(activity?.findViewById<View>(R.id.constraintLayoutBottomContainer), 3)
            addView(toastView)
            updateLayout()
        }
    }
}
