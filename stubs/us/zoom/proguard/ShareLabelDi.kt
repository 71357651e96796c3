package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's share-label dependency container (not in this tree): the share
 * repository, which names the user who shares; with no meeting engine nobody shares.
 */
class ShareLabelDi {
    class ShareRepository {
        fun shareUserName(): String? = null

        fun isInShare(): Boolean = false

        fun isCameraSharing(): Boolean = false
    }

    private val shareRepository = ShareRepository()

    fun shareRepository(): ShareRepository = shareRepository
}
