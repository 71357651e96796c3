package com.belrozo.videobox.conference.jni.confinst

import com.belrozo.videobox.confapp.ConfAppProtos

/** Stand-in for the engine's meeting context (the engine is not here): what the register dialog reads of it. */
interface IDefaultConfContext {
    fun getMyEmail(): String?
    fun getRegisterAccountOwnerLink(): String
    fun getRegisterTermsLink(): String
    fun getRegisterPrivacyPolicyLink(): String

    /** The disclaimers the meeting's host set (joining on the events platform, a guest in an internal meeting, the AI summary). */
    fun getOnZoomJoinDisclaimerInfo(): ConfAppProtos.RecordingReminderInfo?
    fun getInternalMMRModeDisclaimer(): ConfAppProtos.DisclaimerPrivacy?
    fun getSmartSummaryDisclaimerInfo(): ConfAppProtos.RecordingReminderInfo?
    fun getWebinarPromoteDisclaimer(): com.belrozo.videobox.confapp.CustomizeInfo?

    /** The meeting's item (topic, number, times). */
    fun getMeetingItem(): com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto?

    /** Whether data-loss prevention checks what this user sends, its check of a text (with its level) and whether questions may be asked anonymously. */
    fun isMyDlpEnabled(): Boolean
    fun dlpCheckAndReport(content: String, extra: String): ConfAppProtos.DLPCheckResult?
    fun isAllowAskQuestionAnonymously(): Boolean

    /** The personal links (vanity URLs) the meeting's join may go to. */
    fun getMultiVanityURLs(): ConfAppProtos.MultiVanityURLs?
}
