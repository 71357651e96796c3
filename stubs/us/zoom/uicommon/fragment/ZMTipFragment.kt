package us.zoom.uicommon.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import us.zoom.uicommon.widget.view.ZMTip

/**
 * Stand-in for the meeting SDK's tip fragment base (not in this tree): a subclass makes its tip view in
 * [onCreateTip]; [show] places the fragment on the tip layer that its arguments name under "ARG_TIP_LAYER_ID"
 * and takes it off again once the given time has passed; the tip takes the focus once shown unless [mAutoFocus] is off.
 */
abstract class ZMTipFragment : Fragment() {
    private var duration = 0L
    protected var mAutoFocus = true

    abstract fun onCreateTip(context: Context, layoutInflater: LayoutInflater, savedInstanceState: Bundle?): ZMTip?

    fun show(fm: FragmentManager, tag: String, duration: Long) {
        this.duration = duration
        val layerId = arguments?.getInt("ARG_TIP_LAYER_ID", 0) ?: 0
        fm.beginTransaction().add(layerId, this, tag).commitAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateTip(requireContext(), inflater, savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (mAutoFocus) view.requestFocus()
        if (duration > 0) {
            view.postDelayed({
                if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            }, duration)
        }
    }
}
