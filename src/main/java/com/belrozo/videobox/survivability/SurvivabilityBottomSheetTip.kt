/*
 * Shows a draggable bottom sheet tip on a black background, with a learn-more text view that holds
 * a tappable link. onCreateView inflates the layout without attaching it to the container.
 * onViewCreated then styles the dialog and fills in the link text, but only while the fragment is
 * attached to an activity.
 */
package com.belrozo.videobox.survivability

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialogFragment
import us.zoom.proguard.AppContextProvider as AppContextProvider2
import us.zoom.proguard.CaptionUtils2
import us.zoom.proguard.LinkTextBuilder
import us.zoom.videomeetings.R

class SurvivabilityBottomSheetTip : ZMPrismBottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.zm_survivability_bottom_sheet, container, false)?.let { view ->
        return@let view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If there is no activity, the whole block is skipped, so the sheet keeps its default look
        // and the link text stays unset.
        activity?.let { ctx ->
            dialog?.apply {
                setDraggable(true)
                setSheetBackgroundColor(AppContextProvider2.getAppContext().getColor(R.color.black))
            }
            view.findViewById<TextView>(R.id.survivability_learn_more)?.apply {
                // Without this movement method, taps on the link spans in the built text would not
                // be handled.
                movementMethod = LinkMovementMethod.getInstance()
                text = LinkTextBuilder.buildLinkText(ctx, CaptionUtils2.getSurvivabilityModeLearnMoreLink())
            }
        }
    }
}
