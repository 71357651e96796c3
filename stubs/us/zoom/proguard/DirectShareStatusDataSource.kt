package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's direct-share data source (not in this tree), which the native
 * engine backs: the meeting's share state and the start of a direct share.
 */
interface DirectShareStatusDataSource {
    fun isDirectShareClient(): Boolean
    fun isInNewBoConf(): Boolean
    fun isInGRConf(): Boolean
    fun isConfReady(): Boolean
    fun isSendingShare(): Boolean
    fun startShare()
}
