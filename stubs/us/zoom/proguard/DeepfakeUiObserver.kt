package us.zoom.proguard

import us.zoom.proguard.ConfInstInfo2

/**
 * Stand-in for the meeting SDK's DeepfakeUiObserver (not in this tree): the observer that ZmDeepfakeUniversalUiSink hands
 * the engine's events to, with the callbacks it makes (each ignored unless an observer overrides it).
 */
interface DeepfakeUiObserver {
    fun hideDeepfakeDetectionDisclaimer() {}
    fun hideDeepfakeDetectionExceptionDialog(confInstInfo: ConfInstInfo2, userId: Long) {}
    fun hideDeepfakeRiskDetectedDialog(confInstInfo: ConfInstInfo2, userId: Long) {}
    fun hideEnableDeepfakeDetectionConfirmDialog() {}
    fun onDeepfakeToggleStatusUpdated() {}
    fun onPrimaryButtonUpdate(confInstInfo: ConfInstInfo2, userId: Long, type: Int) {}
    fun onProbabilityUpdate(confInstInfo: ConfInstInfo2, userId: Long, value: String) {}
    fun onUserDeepfakeStatusUpdate(confInstInfo: ConfInstInfo2, userId: Long, status: Int) {}
    fun onUserNameUpdate(confInstInfo: ConfInstInfo2, userId: Long, name: String) {}
    fun showDeepfakeDetectionDisabledToast() {}
    fun showDeepfakeDetectionDisclaimer() {}
    fun showDeepfakeDetectionEnabledToast() {}
    fun showEnableDeepfakeDetectionConfirmDialog() {}
    fun ShowDeepfakeDetectionExceptionDialog(confInstInfo: ConfInstInfo2, userId: Long, type: Int) {}
    fun ShowDeepfakeRiskDetectedDialog(confInstInfo: ConfInstInfo2, userId: Long) {}
}
