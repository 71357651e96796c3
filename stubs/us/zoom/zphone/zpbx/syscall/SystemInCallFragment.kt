package us.zoom.zphone.zpbx.syscall

import android.os.Bundle
import android.telecom.Call
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import us.zoom.videomeetings.R

/**
 * The system call's in-call screen (not in this tree), written from its host [SystemInCallActivity] and the call
 * manager it reads: the current call's party (its name, else its number) and an end-call button; the screen
 * follows the manager's calls and closes its activity once none is left.
 */
class SystemInCallFragment : Fragment() {
    private var peerView: TextView? = null

    private val listener = object : SysCallManager.SysCallListenerAdapter() {
        override fun onCallStateChanged(call: Call, state: Int) = refresh()
        override fun onCallAdded(call: Call?) = refresh()
        override fun onCallRemoved(call: Call?) = refresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val peer = TextView(context).apply { textSize = 24f; gravity = Gravity.CENTER }
        val end = Button(context).apply {
            setText(R.string.zm_sip_end_call)
            setOnClickListener { SysCallManager.hangUpCall() }
        }
        peerView = peer
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(peer)
            addView(end)
        }
    }

    override fun onStart() {
        super.onStart()
        SysCallManager.addListener(listener)
        refresh()
    }

    override fun onStop() {
        SysCallManager.removeListener(listener)
        super.onStop()
    }

    private fun refresh() {
        if (!SysCallManager.hasCalls()) {
            activity?.finish()
            return
        }
        val number = SysCallManager.getCurrentCallNumber()
        peerView?.text = SysCallManager.lookupDisplayName(number)?.takeIf { it.isNotEmpty() } ?: number
    }
}
