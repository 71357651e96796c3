/*
 * Holds navigation state in one store-held instance: tab and group sets found by int name, the
 * current and pending tab, the tab count and a toolbar state. getInstance fetches the instance
 * from the store of hostOwner. The factory observer clears that store on ON_DESTROY, so the next
 * call creates a fresh instance. reorderTo publishes item order through items, and resetOrder
 * sends a one-shot ResetOrder event through eventFlow.
 */
package us.zoom.android.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import us.zoom.proguard.BannerConfig
import us.zoom.proguard.NavigationItem2
import us.zoom.proguard.NavigationLifecycleHolder
import us.zoom.proguard.NavigationLogTag
import us.zoom.proguard.NavigationState
import us.zoom.proguard.NavigationViewModelStoreOwner
import us.zoom.proguard.log

class ZmNavigationInternalViewModel : ViewModel() {

    val groups = HashSet<ZmNavigationPageData>()
    val tabs = HashSet<ZmNavigationTabData>()
    val checkedTabs = HashSet<ZmNavigationTabData>()

    /**
     * Returns null when no tab matches; when names are duplicated, which match is returned depends
     * on HashSet iteration order.
     */
    fun findTab(name: Int) = tabs.firstOrNull { it.getName() == name }
    fun findGroup(name: Int) = groups.firstOrNull { it.name == name }

    var options = NavigationLifecycleHolder()
    var tabCount = -1

    var currentTab: ZmNavigationTabData? = null
    var pendingTab: ZmNavigationTabData? = null
    var navigator: BannerConfig? = null

    /**
     * There is no replay or buffer, so emit suspends until each current collector takes the list,
     * and a list emitted with no collectors is lost.
     */
    private val mutableItems = MutableSharedFlow<List<NavigationItem2>>()
    val items: SharedFlow<List<NavigationItem2>> = mutableItems

    val toolbarState = NavigationState(false)

    /**
     * This is a rendezvous channel, so each send waits for a receiver, and receiveAsFlow delivers
     * each event to only one collector.
     */
    private val events = Channel<NavigationEvent>()
    val eventFlow = events.receiveAsFlow()

    companion object {
        private val hostOwner = NavigationViewModelStoreOwner()

        /**
         * Returns the ZmNavigationInternalViewModel kept in the view model store of [hostOwner],
         * creating it on first use.
         *
         * @return ZmNavigationInternalViewModel instance managed by the store of [hostOwner]
         */
        fun getInstance(): ZmNavigationInternalViewModel = ViewModelProvider(
            hostOwner.viewModelStore,
            hostOwner.defaultViewModelProviderFactory,
            hostOwner.defaultViewModelCreationExtras,
        )[ZmNavigationInternalViewModel::class.java]

        /**
         * Lifecycle observer that clears the view model store of [hostOwner] on destroy.
         */
        val factory = LifecycleEventObserver { _, event ->
            when (event) {
                // Clearing the store clears this view model, which cancels viewModelScope along
                // with any pending emit or send.
                Lifecycle.Event.ON_DESTROY -> {
                    hostOwner.viewModelStore.clear()
                }

                else -> {}
            }
        }
    }

    fun reorderTo(tabCount: Int, items: List<NavigationItem2>) {
        NavigationLogTag.log(
                "reorderTo tabCount: $tabCount, ${items.joinToString(",")}"
        )
        // tabCount is set before the launch, so it already holds the new value when collectors
        // receive the list.
        this.tabCount = tabCount
        viewModelScope.launch {
            mutableItems.emit(items)
        }
    }

    fun resetOrder() {
        viewModelScope.launch {
            events.send(NavigationEvent.ResetOrder)
        }
    }

    /**
     * Asks each entry of tabs through isChecked; checkedTabs is not read here.
     */
    fun hasCheckedTab(): Boolean = tabs.any { it.isChecked() }

    /**
     * Events delivered through [eventFlow].
     */
    sealed class NavigationEvent {

        /** Sent by [resetOrder]. */
        object ResetOrder : NavigationEvent()
    }
}
