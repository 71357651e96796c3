package us.zoom.zphone.zpsi.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/**
 * Stand-in for the desk-phone call history page (in no file): all calls or the missed ones, as the
 * phone tab's two pages ask for them. The history is the engine's (not rebuilt here), so the page
 * is empty and a refresh finds nothing.
 */
class PSICallHistoryFragment : Fragment() {
    val isMissedOnly: Boolean
        get() = arguments?.getBoolean(ARG_MISSED_ONLY) ?: false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    fun refresh() {}

    companion object {
        private const val ARG_MISSED_ONLY = "missed_only"

        @JvmStatic
        fun newInstance(missedOnly: Boolean): PSICallHistoryFragment =
            PSICallHistoryFragment().apply { arguments = Bundle().apply { putBoolean(ARG_MISSED_ONLY, missedOnly) } }
    }
}
