package us.zoom.proguard

/**
 * Stand-in for the meeting toolbar's click listener (not in this tree): the host that embeds the toolbar handles a
 * button's click first. Those answering true took the click; false (the default) lets the toolbar's own handling run.
 */
interface ToolbarActionListener {
    fun on3DAvatarClick() {}
    fun onAICClick(): Boolean = false
    fun onAIInterpreterClick(): Boolean = false
    fun onAudioClick(): Boolean = false
    fun onAudioSettingClick() {}
    fun onAvSettingClick() {}
    fun onBOClick() {}
    fun onCCClick(): Boolean = false
    fun onCCOptionClick(): Boolean = false
    fun onCancelMeetingExtensionClick() {}
    fun onChatClick(): Boolean = false
    fun onClaimHostClick(): Boolean = false
    fun onClaimHostRoleClick() {}
    fun onClinicalNoteClick() {}
    fun onDocsClick() {}
    fun onEndAllBOClick() {}
    fun onEndClick(): Boolean = false
    fun onEnhanceMultishareModeClick() {}
    fun onEnterGrClick() {}
    fun onEnterWebinarClick() {}
    fun onExtendMeetingClick() {}
    fun onFloatReactionClick() {}
    fun onFocusModeClick() {}
    fun onHandClick(): Boolean = false
    fun onHostToolsClick(): Boolean = false
    fun onJoinAudioClick(): Boolean = false
    fun onLanguageInterpretationClick() {}
    fun onLeaveAudioClick(): Boolean = false
    fun onLiveStreamCustomClick() {}
    fun onLiveStreamFacebookClick() {}
    fun onLiveStreamKvsClick() {}
    fun onLiveStreamWorkplaceClick() {}
    fun onLiveStreamYoutubeClick() {}
    fun onLiveStreamZoomEventClick() {}
    fun onLoginAsHostClick() {}
    fun onMeetingExtendedClick() {}
    fun onMeetingInfoClick(): Boolean = false
    fun onMeetingSettingsClick(): Boolean = false
    fun onMoreClick(): Boolean = false
    fun onNotesClick() {}
    fun onPListClick(): Boolean = false
    fun onPollingClick() {}
    fun onQaClick() {}
    fun onReactionClick(): Boolean = false
    fun onRealTimeMediaStreamClick() {}
    fun onRecordingClick(): Boolean = false
    fun onShareClick(): Boolean = false
    fun onSidecarResourceClick() {}
    fun onStopLiveStreamClick() {}
    fun onStreamClick() {}
    fun onTranscriptClick(isToggle: Boolean): Boolean = false
    fun onTranscriptRestrictedByExternalUser(): Boolean = false
    fun onTranscriptRestrictedForHost(): Boolean = false
    fun onTranscriptRestrictedForParticipant(): Boolean = false
    fun onTransferRoomClick() {}
    fun onUnholdAudioClick(): Boolean = false
    fun onUnifyWebViewClick() {}
    fun onVideoClick(): Boolean = false
    fun onVideoEffectsClick(): Boolean = false
    fun onWebWhiteboardClick() {}
    fun onZECertificationClick() {}
    fun onZappClick() {}
    fun onZrcClick() {}
}
