package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's annotation callback registry (not in this tree): the one place the
 * meeting's business line registers its annotation business API ([annoBizApi]), and where the
 * annotation views find it. None is registered until the business line is here. The annotation container's and
 * the whiteboard page manager's listeners ([containerViewNotify], [pageChangeNotify]) are set by those views; the
 * save provider ([saveProvider]) by the business line, and [saveCallbacks] remember which view asked to save.
 */
class AnnoCallbackRegistry private constructor() {

    fun getBizApi(): AnnoBizApi? = annoBizApi

    companion object {
        val instance = AnnoCallbackRegistry()

        @Volatile
        var annoBizApi: AnnoBizApi? = null

        @Volatile
        var containerViewNotify: ContainerViewNotify? = null

        @Volatile
        var pageChangeNotify: PageChangeNotify? = null

        @Volatile
        var saveProvider: AnnoSaveProvider? = null

        val saveCallbacks: AnnoSaveCallbacks? = AnnoSaveCallbacks()
    }
}
