/*
 * Declares per-user risk calls keyed by conference instance and user id, learn-more addresses, the
 * detection toggle and its dialogs' answers.
 */
package us.zoom.proguard

import com.belrozo.videobox.confapp.ConfAppProtos

/**
 * Stand-in for the meeting SDK's deepfake-notice universal-UI API (not in this tree): the native API that
 * ZmDeepfakeUniversalUiNative implements, with the methods it declares.
 */
interface IDeepfakeUniversalUi {
    fun onRiskDetectedDialogButtonClicked(confInstInfo: ConfInstInfo2, userId: Long, buttonType: Int)
    fun getUserDeepfakeStatus(confInstInfo: ConfInstInfo2, userId: Long): Int
    fun getRiskDetectedProbability(confInstInfo: ConfInstInfo2, userId: Long): String
    fun getRiskDetectedPrimaryButtonType(confInstInfo: ConfInstInfo2, userId: Long): Int
    fun getRiskDetectedUserName(confInstInfo: ConfInstInfo2, userId: Long): String
    fun onUserDeepfakeStatusBtnClicked(confInstInfo: ConfInstInfo2, userId: Long)
    fun isRiskDetectedProbabilityBadgeVisible(confInstInfo: ConfInstInfo2, userId: Long): Boolean
    fun onExceptionDialogClosed(confInstInfo: ConfInstInfo2, userId: Long)
    fun getDeepfakeLearnMoreUrlFromSetting(): String
    fun getDeepfakeLearnMoreUrlFromDetectionDialog(): String
    fun getDeepfakeLearnMoreUrlFromEnableConfirmDialog(): String
    fun getDeepfakeToggleStatus(): ConfAppProtos.UuiToggleStatus?
    fun setDeepfakeToggle(status: Boolean)
    fun onDeepfakeDetectionDisclaimerContinue()
    fun onDeepfakeDetectionDisclaimerReject()
    fun onCancelDeepfakeDetectionConfirmDialog()
    fun onEnableDeepfakeDetectionConfirmDialog(dontAskAgain: Boolean)
}
