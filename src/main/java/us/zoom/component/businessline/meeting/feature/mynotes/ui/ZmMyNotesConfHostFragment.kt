/*
 * Hosts the My Notes web view inside the meeting and asks the base class to retain the web view.
 * On creation it wires the meeting data bridge into ZmMyNotesMgr and then initializes it, skipping
 * both when no context is available.
 */
package us.zoom.component.businessline.meeting.feature.mynotes.ui

import android.os.Bundle
import us.zoom.corekit.business.mynotes.ZmMyNotesMgr
import us.zoom.corekit.business.mynotes.ui.MyNotesWebViewHostFragment
import us.zoom.proguard.MyNotesConfDataBridge

class ZmMyNotesConfHostFragment : MyNotesWebViewHostFragment() {

    private val keepAlive = true

    override fun shouldRetainWebView(): Boolean = keepAlive

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initMyNotes()
    }

    private fun initMyNotes() {
        val ctx = context ?: return
        if (ctx.applicationContext == null) {
            return
        }
        // The data bridge is set before initialize is called.
        ZmMyNotesMgr.setDataBridge(MyNotesConfDataBridge)
        ZmMyNotesMgr.initialize()
    }
}
