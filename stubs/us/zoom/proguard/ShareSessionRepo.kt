package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's share-session repository (not in this tree): the share source the viewer subscribes
 * to, held as the current one. With no engine no content follows.
 */
class ShareSessionRepo {
    private var currentInfo: ShareSubscriptionInfo? = null

    fun subscribeShareSource(info: ShareSubscriptionInfo) {
        currentInfo = info
    }

    fun getCurrentShareSourceType(): ShareSourceType? = currentInfo?.type
}
