/*
 * Declares disclaimer calls: nullable lookups by conference instance and disclaimer type,
 * self-start flags for live stream and cloud record, and the standalone and consolidated
 * disclaimers' answers.
 */
package us.zoom.proguard

import com.belrozo.videobox.confapp.ConfAppProtos

/**
 * Stand-in for the meeting SDK's disclaimer universal-UI API (not in this tree): the native API that
 * ZmDisclaimerUniversalUINative implements, with the methods it declares.
 */
interface IDisclaimerUniversalUi {
    fun getDisclaimerPrivacyInfo(info: ConfInstInfo2, disclaimerType: Int): ConfAppProtos.DisclaimerPrivacyResultProto?
    fun setIsMySelfStartLiveStream(isMySelfStart: Boolean)
    fun setIsMySelfStartCloudRecord(isMySelfStart: Boolean)
    fun getNoticeBanner(info: ConfInstInfo2, disclaimerType: Int): ConfAppProtos.NoticeBannerProto?
    fun needShowViaStandaloneDisclaimer(info: ConfInstInfo2, disclaimerType: Int): Boolean
    fun getStandaloneTranscriptCustomDisclaimerInfo(info: ConfInstInfo2): ConfAppProtos.DisclaimerPrivacyResultProto?
    fun getStandaloneCustomDisclaimerInfo(info: ConfInstInfo2, disclaimerType: Int): ConfAppProtos.DisclaimerPrivacyResultProto?
    fun onStandaloneCustomDisclaimerGotIt(disclaimerType: Int)
    fun onStandaloneCustomDisclaimerLeaveMeeting(disclaimerType: Int)
    fun onConsolidatedCustomDisclaimerGotIt()
    fun onConsolidatedCustomDisclaimerLeaveMeeting()
    fun needShowViaConsolidatedDisclaimer(info: ConfInstInfo2, disclaimerType: Int): Boolean
    fun getConsolidatedCustomDisclaimerSnapshot(): ConfAppProtos.UuiConsolidatedCustomDisclaimerSnapshotProto?
    fun needShowServerDynamicViaCustomDisclaimer(info: ConfInstInfo2, noticeId: String): Boolean
    fun onConsolidatedCustomDisclaimerAskHostToStop(info: ConfInstInfo2, disclaimerType: Int)
    fun onConsolidatedCustomDisclaimerStop(info: ConfInstInfo2, disclaimerType: Int)
    fun onConsolidatedCustomDisclaimerTransitionHidden()
    fun isSimplifyNoticeEnabled(info: ConfInstInfo2, disclaimerType: Int): Boolean
    fun onAction(info: ConfInstInfo2, disclaimerType: Int, isAgreed: Boolean)
    fun onConsolidatedCustomDisclaimerAgree()
}
