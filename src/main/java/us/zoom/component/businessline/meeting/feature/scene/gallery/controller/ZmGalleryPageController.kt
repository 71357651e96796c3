/*
 * Keeps the ordered list of gallery video users as StripeItems, together with a current page index
 * and a page count, all exposed as StateFlows. onPrepare loads the list once and then subscribes,
 * so the list reloads on each ConfStatusChangedEvent and on each video-order update for the same
 * instance type. onClear removes the video-order listener. The UI pushes in the page size, which
 * caps the user count and reloads the list, and the page count, which clamps the current page. The
 * pages flow holds every loaded user as one list; it is not split per page.
 */
package us.zoom.component.businessline.meeting.feature.scene.gallery.controller

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmLayoutUniversalUISink
import us.zoom.proguard.AiFeatureConfig
import us.zoom.proguard.ConfEvent
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.EventBus
import us.zoom.proguard.Logger4
import us.zoom.proguard.StripeItem
import us.zoom.proguard.VideoOrderListener

/**
 * This Controller is responsible for managing Pages within Gallery Video mode:
 * - paginating stripes during Gallery Video
 */
internal class ZmGalleryPageController(
    private val sdk: ConfSdk,
    private val eventBus: EventBus,
    private val appCtx: Context,
) : ZmAbsComposePageController() {

    companion object {
        private const val TAG = "ZmGalleryPageController"
    }

    /**
     * Stays null until a positive size is reported; until then, loadPages requests users with no
     * limit.
     */
    private var pageSize: Int? = null

    /**
     * Looked up once at construction, and every reload uses this same instance.
     */
    private val confInstInfo = sdk.confInstManager.findConfInstInfo(8, 65535)

    private val _currentPage = MutableStateFlow(0)
    val currentPage: StateFlow<Int> = _currentPage

    private val _pageCount = MutableStateFlow(1)
    val pageCount: StateFlow<Int> = _pageCount

    private val _pages = MutableStateFlow<List<StripeItem>>(emptyList())
    val pages: StateFlow<List<StripeItem>> = _pages

    private val videoOrderListener = object : VideoOrderListener {
        override fun OnVideoOrderUpdated(instInfo: ConfInstInfo2) {
            // Only the instance type is compared, so any update for an instance of the same type
            // triggers a reload.
            if (confInstInfo.confInstType == instInfo.confInstType) {
                loadPages(confInstInfo)
            }
        }
    }

    private fun listenToCustomEvents() {
        eventBus.subscribeCustomEvents(getClearScope()) { event ->
            when (event) {
                is ConfEvent.ConfStatusChangedEvent -> loadPages(confInstInfo)
                else -> Unit
            }
        }
    }

    private fun loadPages(confInstInfo: ConfInstInfo2) {
        val isInMultiStream = AiFeatureConfig.isAiEnabled()
        // One slot is held back from the page size, so a size of 9 requests 8 users. A null or
        // non-positive size becomes Int.MAX_VALUE.
        val maxUserCountRemaining = pageSize?.takeIf { it > 0 }?.let { it - 1 } ?: Int.MAX_VALUE
        val dummyVideos = emptyList<String>()
        // Dummy video and share entries are requested only when the AI feature is disabled.
        var users = sdk.getConfModule().getVideoOrderHelper().orderedUsers(
            confInstInfo = confInstInfo,
            includeDummyVideo = !isInMultiStream,
            includeDummyShare = !isInMultiStream,
            maxUserCountRemaining = maxUserCountRemaining,
            dummyVideos = dummyVideos,
        )
        if (isInMultiStream) {
            // With the AI feature enabled, the list is capped at 49 users whatever the page size.
            users = users.take(minOf(users.size, 49))
        }
        // The whole list is replaced on every load.
        _pages.value = users.map { StripeItem(it.confInstInfo, it.userID) }
    }

    override fun onClear() {
        super.onClear()
        ZmLayoutUniversalUISink.unobserve(videoOrderListener)
    }

    override fun onPrepare() {
        super.onPrepare()
        loadPages(confInstInfo)
        listenToCustomEvents()
        ZmLayoutUniversalUISink.observe(videoOrderListener)
    }

    fun onClickNextPage() {
        val currentPageIndex = currentPage.value
        // Ignored on the last page, so the index never goes past pageCount - 1.
        if (currentPageIndex < pageCount.value - 1) {
            val newPageIndex = currentPageIndex + 1
            Logger4.info(TAG, "onClickNextPage called, $currentPageIndex-->$newPageIndex")
            _currentPage.value = newPageIndex
        }
    }

    fun onClickPrevPage() {
        val currentPageIndex = currentPage.value
        // Ignored on the first page, so the index never drops below 0.
        if (currentPageIndex > 0) {
            val newPageIndex = currentPageIndex - 1
            Logger4.info(TAG, "onClickPrevPage called, $currentPageIndex-->$newPageIndex")
            _currentPage.value = newPageIndex
        }
    }

    fun onGalleryPageCountChanged(pageCount: Int) {
        Logger4.info(TAG, "onGalleryPageCountChanged called, pageCount=$pageCount")
        _pageCount.value = pageCount
        // Clamps the current page when the count shrinks. For example, a count of 3 with page 5
        // moves to page 2.
        if (currentPage.value > pageCount - 1) {
            _currentPage.value = pageCount - 1
        }
    }

    fun onGalleryPageSizeChanged(pageSize: Int) {
        Logger4.info(TAG, "onGalleryPageSizeChanged called, pageSize=$pageSize")
        // Non-positive sizes are ignored, so a valid size is never replaced by one.
        if (pageSize <= 0) {
            return
        }
        // A repeated size skips the reload.
        if (this.pageSize == pageSize) {
            return
        }

        this.pageSize = pageSize
        loadPages(confInstInfo)
    }

    override fun getContext(): Context = appCtx
}
