package us.zoom.proguard

/**
 * Stand-in for the share presenter's UI state, as its host hands it to the data sources (not in this tree), as ISharePresenterHost names it:
 * the share data source pushes the content being shared out and whether a share is being sent.
 */
interface ShareUiState {
    fun updateShareOutContentInfo(info: ShareCommands?)

    fun updateSendingShare(sending: Boolean)

    fun setShareLoadingUiVisible(visible: Boolean)

    fun updateShareOutFeedDataState(state: ShareOutFeedState)

    fun syncShareOutSourceInfo(info: ShareInfoProvider.ShareInfo?)
}
