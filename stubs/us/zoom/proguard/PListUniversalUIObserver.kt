/*
 * Declares the participant-list event callbacks, each with an empty default body, so an observer
 * overrides only the events it handles and the rest do nothing. Unlike those of PListCallback,
 * every argument here is non-null.
 */
package us.zoom.proguard

import com.belrozo.videobox.confapp.ConfAppProtos

/**
 * Stand-in for the meeting SDK's participant-list observer (not in this tree): the observer that
 * ZmPListUniversalUISink hands the engine's events to, with the callbacks it makes (each ignored
 * unless an observer overrides it).
 */
interface PListUniversalUIObserver {
    fun OnAttendeeActionBarDisplayedActionsChanged(confInstInfo: ConfInstInfo2) {}
    fun OnAudioOnlyHintUpdated(nodeKeys: ConfAppProtos.UuiPListNodeKeyListProto) {}
    fun OnLocalTimeUpdate() {}
    fun OnParticipantActionBarDisplayedActionsChanged(confInstInfo: ConfInstInfo2) {}
    fun OnParticipantListDisplayedListChanged(confInstInfo: ConfInstInfo2) {}
    fun OnPlistCoachMarkVisibilityUpdated(type: Int) {}
    fun OnPlistUserItemDisplayedActionsChanged(confInstInfo: ConfInstInfo2, nodeKeys: ConfAppProtos.UuiPListNodeKeyListProto) {}
    fun OnPlistUserItemDisplayedAvatarInfoChanged(confInstInfo: ConfInstInfo2, nodeKeys: ConfAppProtos.UuiPListNodeKeyListProto) {}
    fun OnPlistUserItemDisplayedIconsChanged(confInstInfo: ConfInstInfo2, nodeKeys: ConfAppProtos.UuiPListNodeKeyListProto) {}
    fun OnPlistUserItemDisplayedNameChanged(confInstInfo: ConfInstInfo2, nodeKeys: ConfAppProtos.UuiPListNodeKeyListProto) {}
    fun OnPlistUserItemDisplayedRightHintChanged(confInstInfo: ConfInstInfo2, nodeKeys: ConfAppProtos.UuiPListNodeKeyListProto) {}
    fun OnRemoveParticipantActionBarDisplayedActionsChanged(confInstInfo: ConfInstInfo2) {}
    fun OnUiShouldHideRoomView(nodeKey: ConfAppProtos.UuiPListNodeKeyProto, userName: String) {}
    fun OnUiShouldOpenChat(nodeKey: ConfAppProtos.UuiPListNodeKeyProto, userName: String) {}
    fun OnUiShouldOpenInviteWnd() {}
    fun OnUiShouldPopAddProfilePictureDlg(nodeKey: ConfAppProtos.UuiPListNodeKeyProto, userName: String) {}
    fun OnUiShouldPopBindWithAudioDlg(nodeKey: ConfAppProtos.UuiPListNodeKeyProto, userName: String) {}
    fun OnUiShouldPopBindWithVideoDlg(nodeKey: ConfAppProtos.UuiPListNodeKeyProto, userName: String) {}
    fun OnUiShouldPopChangeAppearanceDlg(nodeKey: ConfAppProtos.UuiPListNodeKeyProto, userName: String) {}
    fun OnUiShouldPopClaimHostDlg() {}
    fun OnUiShouldPopEditProfilePictureDlg(nodeKey: ConfAppProtos.UuiPListNodeKeyProto, userName: String) {}
    fun OnUiShouldPopMakeCohostDlg(nodeKey: ConfAppProtos.UuiPListNodeKeyProto, userName: String) {}
    fun OnUiShouldPopMakeHostDlg(nodeKey: ConfAppProtos.UuiPListNodeKeyProto, userName: String) {}
    fun OnUiShouldPopMuteAllDlg(confInstInfo: ConfInstInfo2) {}
    fun OnUiShouldPopRemoveDlg(nodeKey: ConfAppProtos.UuiPListNodeKeyProto, userName: String) {}
    fun OnUiShouldPopRenameDlg(nodeKey: ConfAppProtos.UuiPListNodeKeyProto, userName: String) {}
    fun OnUiShouldPopReportDlg(nodeKey: ConfAppProtos.UuiPListNodeKeyProto, userName: String) {}
    fun OnUiShouldPopRoomSystemKeypadDlg(nodeKey: ConfAppProtos.UuiPListNodeKeyProto, userName: String) {}
    fun OnUiShouldPopTurnOnMuteOnEntryDlg() {}
    fun OnUiShouldPopUnbindAudioDlg(nodeKey: ConfAppProtos.UuiPListNodeKeyProto, userName: String) {}
    fun OnUiShouldPopZoomPhoneKeypadDlg(nodeKey: ConfAppProtos.UuiPListNodeKeyProto, userName: String) {}
    fun OnUiShouldShowRoomView(nodeKey: ConfAppProtos.UuiPListNodeKeyProto, userName: String) {}
    fun ShowParticipantListPanel() {}
}
