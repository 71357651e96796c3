package us.zoom.proguard

/**
 * Stand-in for the share sheet's events (not in this tree): what the share data sources ask the share sheet to
 * open, show or dismiss.
 */
sealed class ShareSheetEvent {
    class OpenUrl(val url: String) : ShareSheetEvent()

    class ShareOutBlockedAlertTag(val tag: String) : ShareSheetEvent()

    object ShowShareSheet : ShareSheetEvent()

    object DismissShareSheet : ShareSheetEvent()

    object DismissShareRelativeAlert : ShareSheetEvent()

    object ShowUrlSelector : ShareSheetEvent()

    object ShowBookmarkSelector : ShareSheetEvent()

    object ShowScreenShareModeSelector : ShareSheetEvent()

    object StartWebDoc : ShareSheetEvent()

    object StartWebWhiteBoard : ShareSheetEvent()

    object OpenFilePicker : ShareSheetEvent()

    object OpenNativePhotoPicker : ShareSheetEvent()

    object OpenNativePhotoPickerFromFile : ShareSheetEvent()
}
