package us.zoom.proguard

import us.zoom.proguard.ConfInstInfo2

/**
 * Stand-in for the meeting SDK's DisclaimerUniversalUiEvent (not in this tree): the observer that ZmDisclaimerUniversalUiSink hands
 * the engine's events to, with the callbacks it makes (each ignored unless an observer overrides it).
 */
interface DisclaimerUniversalUiEvent {
    fun leaveMeeting(confInstInfo: ConfInstInfo2) {}
    fun showStandaloneCustomDisclaimer(confInstInfo: ConfInstInfo2, disclaimerType: Int) {}
    fun updateConsolidatedCustomDisclaimer(confInstInfo: ConfInstInfo2, updateTypes: Int, disclaimerType: Int) {}
    fun updateStandaloneCustomDisclaimer(confInstInfo: ConfInstInfo2, disclaimerType: Int) {}
    fun closeConsolidatedCustomDisclaimer(confInstInfo: ConfInstInfo2) {}
    fun closeStandaloneCustomDisclaimer(confInstInfo: ConfInstInfo2, disclaimerType: Int) {}
    fun showConsolidatedCustomDisclaimer(confInstInfo: ConfInstInfo2) {}
    fun showConsolidatedCustomDisclaimerCenterTop(confInstInfo: ConfInstInfo2) {}
}
