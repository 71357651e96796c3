package us.zoom.proguard;

/**
 * Stand-in for the meeting SDK's toolbar API (not in this tree): which of the meeting toolbar's
 * buttons may show.
 */
public interface IToolbarAPI {
    boolean canShowAudioBtn();

    boolean canShowJoinAudioBtn();

    boolean canShowUnholdAudioBtn();

    boolean canShowBOBtn();

    boolean canShowChatBtn();

    boolean canShowClaimHostBtn();

    boolean canShowClaimHostRoleBtn();

    boolean canShowDocsBtn();

    boolean canShowEndAllBOBtn();

    boolean canShowLanguageInterpretationBtn();

    boolean canShowLeaveAudioBtn();

    boolean canShowLiveStreamKVSBtn();

    boolean canShowLiveStreamYoutubeBtn();

    boolean canShowNotesBtn();

    boolean canShowPollingBtn();

    boolean canShowQaBtn();

    boolean canShowRecordingBtn();

    boolean canShowTransferRoomBtn();

    boolean canShowZappBtn();

    boolean canShowZECertificationBtn();
}
