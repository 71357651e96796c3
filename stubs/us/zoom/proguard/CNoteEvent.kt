package us.zoom.proguard

import us.zoom.proguard.ConfInstInfo2

/**
 * Stand-in for the meeting SDK's CNoteEvent (not in this tree): the observer that ZmCNoteUUISink hands
 * the engine's events to, with the callbacks it makes (each ignored unless an observer overrides it).
 */
interface CNoteEvent {
    fun updatePatientDataMenuItem(confInstInfo: ConfInstInfo2) {}
    fun hidePatientDataWnd(confInstInfo: ConfInstInfo2) {}
}
