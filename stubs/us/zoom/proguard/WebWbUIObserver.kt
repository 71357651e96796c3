package us.zoom.proguard

import us.zoom.proguard.ConfInstInfo2

/**
 * Stand-in for the meeting SDK's WebWbUIObserver (not in this tree): the observer that ZmWebWbUISink hands
 * the engine's events to, with the callbacks it makes (each ignored unless an observer overrides it).
 */
interface WebWbUIObserver {
    fun onTrySharePTWhiteboard(inst: ConfInstInfo2) {}
    fun onExportFile(inst: ConfInstInfo2, fileName: String?, data: ByteArray?) {}
    fun onWebWBStateChanged(inst: ConfInstInfo2, state: Int, id: String?, userId: Long) {}
}
