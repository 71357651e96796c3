package us.zoom.proguard

import us.zoom.proguard.ConfInstInfo2

/**
 * Stand-in for the meeting SDK's SignInterpretationObserver (not in this tree): the observer that ZmSignInterpretationSink hands
 * the engine's events to, with the callbacks it makes (each ignored unless an observer overrides it).
 */
interface SignInterpretationObserver {
    fun onSignLanguageInterpretationStatusChange(confInstInfo: ConfInstInfo2, oldStatus: Int, newStatus: Int) {}
    fun onBatchSignLanguageInterpreterUserStatusChanged(confInstInfo: ConfInstInfo2, userIDArray: LongArray, optionsArray: LongArray) {}
    fun onBatchSignLanguageInterpreterAllowedToTalkStatusChanged(confInstInfo: ConfInstInfo2, userIDArray: LongArray, isAllowTalkArray: BooleanArray) {}
}
