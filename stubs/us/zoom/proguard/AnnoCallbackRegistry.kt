package us.zoom.proguard

import kotlinx.coroutines.CoroutineScope
import us.zoom.component.businessline.meeting.feature.annotate.uicallbackimpl.AnnoPageApi

/**
 * Stand-in for the meeting SDK's annotation callback registry (not in this tree): the one place the
 * meeting's business line registers its annotation business API ([annoBizApi]), and where the
 * annotation views find it. None is registered until the business line is here. What the annotation containers are
 * told ([containerViewNotify], one for all of them) and the whiteboard page changes ([pageChangeNotify] collected by
 * the page manager); the whiteboards' pages ([findPageViewCallback], the business line's page API; the engine holds none); the
 * save provider ([saveProvider]) by the business line, and [saveCallbacks] remember which view asked to save.
 */
class AnnoCallbackRegistry private constructor() {

    fun getBizApi(): AnnoBizApi? = annoBizApi

    /** The scope the capability provider's annotation requests run in, set by the business line (none while it is out). */
    fun getScope(): CoroutineScope? = scope

    companion object {
        val instance = AnnoCallbackRegistry()

        @Volatile
        var scope: CoroutineScope? = null

        @Volatile
        var annoBizApi: AnnoBizApi? = null

        @Volatile
        var containerViewNotify: ContainerViewNotify? = ContainerViewNotify()

        val pageChangeNotify: PageChangeNotify? = PageChangeNotify()

        @Volatile
        var saveProvider: AnnoSaveProvider? = null

        val saveCallbacks: AnnoSaveCallbacks? = AnnoSaveCallbacks()

        /** A whiteboard's pages, as the business line's `AnnoPageApi` reaches them for that instance (none without a config). */
        @JvmStatic
        fun findPageViewCallback(config: AnnoInstConfig?): AnnoPageViewCallback? = config?.let { AnnoPageApi(it) }
    }
}
