package us.zoom.zphone.zpbx.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import us.zoom.uicommon.fragment.ZMDialogFragment

/**
 * Stand-in for the phone's dial pad screen (in no file): shown in a tablet pane or as a dialog over
 * the page that opens it. Dialling goes through the engine (not rebuilt here), so its pad is empty.
 */
class SipDialKeyboardFragment : ZMDialogFragment() {
    var isTabletMode = false
        private set

    fun setTabletMode(tabletMode: Boolean) {
        isTabletMode = tabletMode
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        FrameLayout(inflater.context)

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager?, tabletMode: Boolean) {
            if (fragmentManager == null || fragmentManager.isStateSaved) return
            SipDialKeyboardFragment().apply { setTabletMode(tabletMode) }
                .show(fragmentManager, SipDialKeyboardFragment::class.java.name)
        }

        @JvmStatic
        fun show(fragment: Fragment) = show(fragment.parentFragmentManager, false)
    }
}
