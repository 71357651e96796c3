package us.zoom.android.navigation

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import us.zoom.proguard.AppContextHolder
import us.zoom.proguard.BannerConfig
import us.zoom.proguard.NavigationBar
import us.zoom.proguard.NavigationContext
import us.zoom.proguard.NavigationFilter
import us.zoom.proguard.NavigationItemBase
import us.zoom.proguard.NavigationListener
import us.zoom.proguard.NavigationLogTag
import us.zoom.proguard.NavigationPage
import us.zoom.proguard.NavigationPageInfo
import us.zoom.proguard.NavigationTabItem
import us.zoom.proguard.NavigationTabListener
import us.zoom.proguard.NavigationUi
import us.zoom.proguard.NavigationUserData
import us.zoom.proguard.warn
import us.zoom.proguard.workWithNavigation

/**
 * Most members run through runIfReady and return null or a default until attachNavigationContext
 * has been called. selectedTab, topItemId, containsItem, canGoBack and the listener, banner,
 * status and back-stack calls only check that a context is set.
 */
class NavigationViewModel(private val stateHandle: SavedStateHandle) : ViewModel() {

    companion object {

        // Default extras of navigateTo; marks that no extras were passed.
        @JvmStatic
        val emptyBundle: Bundle = Bundle()
    }

    /**
     * This is a public var, so assigning it directly leaves navigationReady unchanged. Members
     * gated by runIfReady stay inactive until attachNavigationContext is called.
     */
    var navigationContext: NavigationContext? = null
    /**
     * Only attachNavigationContext sets this, and nothing clears it again.
     */
    private var navigationReady = false

    private val supervisor: ZmNavigationSupervisor?
        get() = navigationContext?.getSupervisor()

    private val navigationUi: NavigationUi?
        get() = navigationContext?.getNavigationUi()

    private val tabsController: ZmNavigationTabsController?
        get() = navigationContext?.tabsController

    private val navigationStack: NavigationStack?
        get() = navigationContext?.getNavigationStack()

    private val navigationHost: NavigationHost?
        get() = navigationContext?.getNavigationHost()

    private val navigationTabs: NavigationPageHost?
        get() = navigationContext?.getPageHost()

    val navigationBar: NavigationBar?
        get() = navigationUi?.getNavigationBar()

    fun attachNavigationContext(navigationContext: NavigationContext) {
        this.navigationContext = navigationContext
        navigationReady = true
    }

    /**
     * A null result means either "not ready" or an action that returned null. Callers cannot tell
     * these two cases apart.
     */
    fun <T> runIfReady(action: () -> T): T? =
        if (navigationReady) action() else null

    fun <T> withNavigationContext(action: (NavigationContext) -> T): T? = runIfReady {
        navigationContext?.let {
            action(it)
        }
    }

    /**
     * The method name is only used to label the warning logged when there is no current tab.
     */
    private fun <T> withCurrentTab(method: String, callback: (ZmNavigationTab) -> T): T? = runIfReady {
        val tab = currentTab as ZmNavigationTab?
        if (tab == null) {
            NavigationLogTag.warn("$method: current tab is null.")
            null
        } else {
            callback(tab)
        }
    }

    val currentPageInfo: NavigationPageInfo?
        get() = withCurrentTab("getCurrentPage") {
            it.getTabInfo().getPageInfo()
        }

    val currentPage: NavigationPage?
        get() = withCurrentTab("getCurrentPage") {
            it.getTabInfo().getPage()
        }

    val currentUniqueId: String?
        get() = withCurrentTab("getCurrentUniqueId") {
            it.getTabInfo().getUniqueId()
        }

    val resumingFragment: Fragment?
        get() = withCurrentTab("getResumingFragment") {
            it.getTabInfo().getPage().getFragment()
        }

    val currentTab: NavigationTabItem?
        get() = runIfReady {
            tabsController?.getCurrentTab()
        }

    val selectedTab: NavigationTabItem?
        get() = tabsController?.getSelectedTab()

    val topItemId: String?
        get() = navigationStack?.getTopItemId()

    /**
     * An empty set is returned rather than null, both before readiness and when there is no
     * supervisor.
     */
    val navigationItems: Set<NavigationItemBase>
        get() = runIfReady {
            supervisor?.getNavigationItems()
        } ?: emptySet()

    val fragments: List<Fragment>
        get() = runIfReady {
            navigationTabs?.getFragments()
        } ?: emptyList()

    fun onConfigurationChanged(newConfig: Configuration) {
        navigationContext?.workWithNavigation("ZmNavigationViewModel.onConfigurationChanged") {
            getLayoutController().onConfigurationChanged(newConfig)
            // Only the first resumed fragment is forwarded the change. It runs after the layout
            // controller has already handled the new configuration.
            val resumedFragment = getActivity().supportFragmentManager.fragments.firstOrNull { f -> f.isResumed }
            resumedFragment?.onConfigurationChanged(newConfig)
        }
    }

    @JvmOverloads
    fun navigateTo(uniqueId: String, extras: Bundle = emptyBundle) {
        val navigatedTo = runIfReady {
            // This is an identity check against the sentinel. A caller's own empty Bundle is a
            // different instance, so it is still stored.
            if (extras !== emptyBundle) {
                navigationTabs?.putExtras(uniqueId, extras, true)
            }
            setCurrentTab(uniqueId)
        }
        // Only the not-ready case is logged here. A missing item or a disabled tab yields false,
        // which setCurrentTab has already logged.
        if (navigatedTo == null) {
            NavigationLogTag.warn("navigateTo $uniqueId, but navigation is not ready")
        }
    }

    fun getItemByFragment(fragment: Fragment): NavigationItemBase? = runIfReady {
        // A fragment without arguments throws IllegalArgumentException here. isFragmentRegistered
        // returns false for the same fragment instead.
        val arguments = requireNotNull(fragment.arguments) { "fragment should never be null." }
        arguments.getString("unique.id")?.let {
            supervisor?.findItem(it)
        }
    }

    fun restoreState(savedInstanceState: Bundle): Unit? = runIfReady {
        supervisor?.restoreState(savedInstanceState)
    }

    fun saveState(outState: Bundle): Unit? = runIfReady {
        supervisor?.saveState(outState)
    }

    /**
     * The migrator runs inside the supervisor's migrate call. Nothing happens when there is no
     * supervisor.
     */
    fun migrateSupervisor(migrator: (ZmNavigationSupervisor) -> Unit) {
        supervisor?.let {
            it.migrate {
                migrator(it)
            }
        }
    }

    fun setUserData(userData: NavigationUserData): Unit? = runIfReady {
        navigationStack?.setUserData(userData)
    }

    /**
     * The block is not invoked at all when there is no page host.
     */
    fun configureBanner(block: (BannerConfig) -> Unit) {
        if (navigationTabs != null) {
            val bannerConfig = BannerConfig()
            block(bannerConfig)
            setBanner(bannerConfig)
        }
    }

    fun setBanner(bannerConfig: BannerConfig) {
        navigationTabs?.showBanner(bannerConfig)
    }

    /**
     * This checks only for a context, not navigationReady. The action is deferred to the stack's
     * lifecycle handling for the context's owner.
     */
    fun runWhenReady(action: () -> Unit) {
        navigationContext?.let {
            it.getNavigationStack().runOnLifecycle(it.getLifecycleOwner()) { action() }
        }
    }

    /**
     * The default owner is resolved at call time. It is the context's owner if a context is set,
     * otherwise the app component's owner.
     */
    fun observeTabs(
        listener: NavigationTabListener,
        lifecycleOwner: LifecycleOwner = navigationContext?.getLifecycleOwner()
            ?: AppContextHolder.getInstance().getAppComponent().getLifecycleOwner()
    ): Unit? = runIfReady {
        tabsController?.addTabListener(lifecycleOwner, listener)
    }

    fun addTabListener(listener: NavigationTabListener): Unit? = runIfReady {
        tabsController?.addTabListener(listener)
    }

    fun removeTabListener(listener: NavigationTabListener): Unit? = runIfReady {
        tabsController?.removeTabListener(listener)
    }

    fun addNavigationListener(listener: NavigationListener) {
        navigationHost?.addListener(listener)
    }

    fun removeNavigationListener(listener: NavigationListener) {
        navigationHost?.removeListener(listener)
    }

    fun isFragmentRegistered(fragment: Fragment): Boolean = runIfReady {
        // A fragment counts as registered when its arguments carry "unique.id", the same key
        // getItemByFragment resolves.
        fragment.arguments?.getString("unique.id", null) != null
    } ?: false

    fun isTabletLandscape(activity: Activity): Boolean =
        navigationContext?.workWithNavigation("isTabletLandscape") {
            getDeviceInfo().isTablet() && getDeviceInfo().isLandscape(activity)
        } ?: false

    fun isTabletPortrait(activity: Activity): Boolean =
        navigationContext?.workWithNavigation("isTabletPortrait") {
            getDeviceInfo().isTablet() && getDeviceInfo().isPortrait(activity)
        } ?: false

    val isTablet: Boolean
        get() = navigationContext?.workWithNavigation("isTablet") {
            getDeviceInfo().isTablet()
        } ?: false

    val isNavigationEnabled: Boolean?
        get() = withNavigationContext {
            it.getSettings().getTabSettings().isEnabled()
        }

    fun selectTab(index: Int): Unit? = runIfReady {
        tabsController?.selectTab(index)
    }

    /**
     * Returns true only when the tab is enabled and a tabs controller exists. A disabled tab is
     * never selected.
     */
    private fun selectTab(itemTab: NavigationTabItem): Boolean? = runIfReady {
        val tab = itemTab as ZmNavigationTab
        if (tab.getTabInfo().isEnabled()) {
            tabsController?.selectTab(itemTab)
            tabsController != null
        } else {
            NavigationLogTag.warn("${tab.getTabInfo().getUniqueId()} tab is not enabled")
            false
        }
    }

    fun findItem(uniqueId: String): NavigationItemBase? = runIfReady {
        supervisor?.findItem(uniqueId)
    }

    fun getFragmentByUniqueId(uniqueId: String): Fragment? = runIfReady {
        findItem(uniqueId)?.getPage()?.getFragment()
    }

    /**
     * A null stack reads as "not contained".
     */
    fun containsItem(uniqueId: String): Boolean = navigationStack?.containsItem(uniqueId) == true

    fun popToItem(uniqueId: String): Unit? = runIfReady {
        navigationTabs?.popTo(uniqueId)
    }

    fun setCurrentTab(uniqueId: String): Boolean? = runIfReady {
        val item = findItem(uniqueId)
        if (item == null) {
            NavigationLogTag.warn("ZmNavigationViewModel.setCurrentTab: navigation item is not found. $uniqueId")
            false
        } else {
            selectTab(item.getTab())
        }
    }

    fun clearCurrentTab(): Unit? = runIfReady {
        tabsController?.clearCurrentTab()
    }

    fun refreshTabs(): Unit? = runIfReady {
        tabsController?.refresh()
    }

    fun resetStack(): Unit? = runIfReady {
        navigationStack?.reset()
    }

    fun popBackStack() {
        navigationTabs?.popBackStack()
    }

    fun setItemFilter(itemFilter: NavigationFilter): Unit? = runIfReady {
        supervisor?.addFilter(itemFilter)
    }

    fun setStatus(status: Int) {
        navigationTabs?.setStatus(status)
    }

    fun canGoBack(): Boolean = navigationStack?.canGoBack() ?: false

    /**
     * The supervisor gets first refusal on back. The current page is asked only if the supervisor
     * did not consume the event.
     */
    fun onBackPressed(): Boolean = runIfReady {
        if (supervisor?.onBackPressed() == true) {
            true
        } else {
            (currentPage as FragmentNavigationPage?)?.onBackPressed() ?: false
        }
    } ?: false
}
