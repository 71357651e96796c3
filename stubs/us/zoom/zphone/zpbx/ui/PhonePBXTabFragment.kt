package us.zoom.zphone.zpbx.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import us.zoom.proguard.FakeSearchHandler
import us.zoom.proguard.MenuHandlerProvider
import us.zoom.uicommon.fragment.ZMDialogFragment

/**
 * Stand-in for the cloud phone's tab page (in no file), as the tablet phone tab uses it: the page
 * that holds the phone's lists (calls, voicemail, SMS) and answers the top bar's menu and search.
 * Its lists are the engine's (not rebuilt here); it keeps its SMS list, which the tab can bring
 * forward and select a session in.
 */
class PhonePBXTabFragment : ZMDialogFragment(), MenuHandlerProvider, FakeSearchHandler {
    private val smsFragment = PhonePBXSmsFragment()
    var isSmsTabShown = false
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        FrameLayout(inflater.context)

    fun showSmsTab() {
        isSmsTabShown = true
    }

    fun getSmsFragment(): PhonePBXSmsFragment? = smsFragment
}
