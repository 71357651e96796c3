package us.zoom.zphone.zpbx.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import us.zoom.uicommon.fragment.ZMDialogFragment

/**
 * Stand-in for the phone's SMS session list (in no file), as the phone tab reaches it: it keeps the
 * session selected on a tablet. Its sessions are the engine's (not rebuilt here), so the list is empty.
 */
open class PhonePBXSmsFragment : ZMDialogFragment() {
    var selectedSessionId: String? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        FrameLayout(inflater.context)

    open fun selectSession(sessionId: String?) {
        selectedSessionId = sessionId
    }

    open fun clearSelectedSession() {
        selectedSessionId = null
    }
}
