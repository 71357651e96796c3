package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's direct-share status use case (not in this tree): what the
 * direct-share feature asks and tells its status keeper, as DirectShareStatusWithUiUseCaseImpl
 * implements it.
 */
interface DirectShareStatusUseCase {
    fun resetDirectShareUi()
    fun onDirectShareStarted()
    fun isDirectShareNotStarted(): Boolean
    fun isDirectShareStarted(): Boolean
    fun syncDirectShareUiStatusWhenGRConfLeave()
    fun syncDirectShareUiStatusWhenNewBoConfReady()
    fun syncShowDirectShareUiStatusOnConfSessionReady()
    fun syncDirectShareUiStatusWhenGRConfReady()
    fun onBackStageJoined()
    fun isDirectShareClient(): Boolean
    fun isDirectShareValidate(): Boolean
    fun startDirectShare()
    fun stopDirectShare()
}
