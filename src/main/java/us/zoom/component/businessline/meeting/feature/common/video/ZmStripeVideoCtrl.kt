/*
 * Keeps the ordered list of video stripe tiles and the stripe's paging state as state flows for
 * observers. start builds the list from the current conference. It then rebuilds the list on each
 * conference status event from the event bus, and on each video order update from the universal UI
 * sink when the update's conference instance type matches. stop removes only the order listener;
 * the event bus subscription stays tied to logicScope. The page index is kept between 0 and
 * pageCount minus one, and setPageCount pulls it back when the count shrinks.
 */
package us.zoom.component.businessline.meeting.feature.common.video

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmLayoutUniversalUISink
import us.zoom.proguard.AiFeatureConfig
import us.zoom.proguard.ConfEvent
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.EventBus
import us.zoom.proguard.Logger4
import us.zoom.proguard.StripeItem
import us.zoom.proguard.UserInfo
import us.zoom.proguard.VideoOrderListener
import kotlin.math.min

class ZmStripeVideoCtrl(
    private val sdk: ConfSdk,
    private val eventBus: EventBus,
    private val logicScope: CoroutineScope,
    private val userFilter: ((List<UserInfo>) -> List<UserInfo>)? = null,
) {

    companion object {
        private const val TAG = "ZmStripeVideoCtrl"
    }

    private val _pageIndex = MutableStateFlow(0)
    val pageIndexFlow: StateFlow<Int> = _pageIndex

    private val _pageCount = MutableStateFlow(1)
    val pageCountFlow: StateFlow<Int> = _pageCount

    private val _stripeItems = MutableStateFlow<List<StripeItem>>(emptyList())
    val stripeItemsFlow: StateFlow<List<StripeItem>> = _stripeItems

    // --- lifecycle ---

    fun start() {
        val confStatusObj = sdk.getConfModule().getConfInstModule().getCurrentConfInstInfo()
        // The list is built before any listener is attached, so observers see items even if no
        // event ever arrives.
        buildStripeItems(confStatusObj)
        listenToCustomEvents()
        ZmLayoutUniversalUISink.observe(orderListener)
    }

    fun stop() {
        ZmLayoutUniversalUISink.unobserve(orderListener)
    }

    // --- paging ---

    fun goToNextPage() {
        val cur = pageIndexFlow.value
        // Example: with pageCount 3 and index 2, the check fails and the index stays at the last
        // page.
        if (cur < pageCountFlow.value - 1) {
            val next = cur + 1
            Logger4.debug(TAG, "onClickNextPage called, ${cur}-->${next}")
            _pageIndex.value = next
        }
    }

    fun goToPrevPage() {
        val cur = pageIndexFlow.value
        if (cur > 0) {
            val prev = cur - 1
            Logger4.debug(TAG, "onClickPrevPage called, ${cur}-->${prev}")
            _pageIndex.value = prev
        }
    }

    fun setPageCount(pageCount: Int) {
        Logger4.debug(TAG, "onStripePageCountChanged called, pageCount=${pageCount}")
        _pageCount.value = pageCount
        val curPageIndex = pageIndexFlow.value
        // Example: index 4 and a new count of 3 gives index 2; a count of 0 gives 0 rather than -1
        // because of coerceAtLeast.
        if (curPageIndex > pageCount - 1) {
            _pageIndex.value = (pageCount - 1).coerceAtLeast(0)
        }
    }

    // --- internal ---

    private val orderListener = object : VideoOrderListener {
        override fun OnVideoOrderUpdated(confInst: ConfInstInfo2) {
            // Order updates for other conference instance types are dropped.
            if (isCurrentConf(confInst)) {
                buildStripeItems(confInst)
            }
        }
    }

    private fun isCurrentConf(confInst: ConfInstInfo2): Boolean {
        // Only confInstType is compared, so any update carrying the same type is accepted.
        return sdk.confInstManager.findConfInstInfo(8, 65535).confInstType == confInst.confInstType
    }

    private fun listenToCustomEvents() {
        eventBus.subscribeCustomEvents(logicScope) { event ->
            if (event is ConfEvent.ConfStatusChangedEvent) {
                val confStatusObj = sdk.getConfModule().getConfInstModule().getCurrentConfInstInfo()
                buildStripeItems(confStatusObj)
            }
        }
    }

    private fun buildStripeItems(confStatusObj: ConfInstInfo2) {
        val isAICOwnerOrSharing = AiFeatureConfig.shouldLimitStripeUsers()
        // When limited, the order list excludes the extra users and is cut to at most 49 entries.
        val users = if (isAICOwnerOrSharing) {
            val list = sdk.getConfModule().getVideoOrderHelper().orderedUsers(
                confStatusObj, false, false, Int.MAX_VALUE, emptyList()
            )
            list.take(min(list.size, 49))
        } else {
            sdk.getConfModule().getVideoOrderHelper().orderedUsers(
                confStatusObj, true, true, Int.MAX_VALUE, emptyList()
            )
        }.let {
            // A null filter leaves the list unchanged. The filter only receives the list after the
            // limited branch has cut it.
            userFilter?.invoke(it) ?: it
        }

        val items = users.map {
            // Each item takes the user's own confInstInfo, not the confStatusObj passed in.
            StripeItem(confStatusObj = it.confInstInfo, userId = it.userID)
        }
        // The whole list is replaced, and collectors are notified only when it differs by equals.
        _stripeItems.value = items
    }
}
