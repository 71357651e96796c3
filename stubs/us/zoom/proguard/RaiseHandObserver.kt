package us.zoom.proguard

import us.zoom.proguard.ConfInstInfo2

/**
 * Stand-in for the meeting SDK's RaiseHandObserver (not in this tree): the observer that ZmRaiseHandUniversalUISink hands
 * the engine's events to, with the callbacks it makes (each ignored unless an observer overrides it).
 */
interface RaiseHandObserver {
    fun onRaiseHandIndexArrayChanged(confInstInfo: ConfInstInfo2) {}
}
