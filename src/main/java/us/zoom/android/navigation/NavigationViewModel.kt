/*
 * Wraps a NavigationContext in a ViewModel so screens can drive tab navigation without holding the
 * context themselves. Every collaborator (supervisor, tabs controller, stack, tabs model, binding)
 * is read again from the context on each access, so nothing here caches them. Most calls go
 * through runIfReady, which stays null until attachNavigationContext has run; callers then get
 * null, false or an empty collection instead of an error. Item lookups go through the supervisor,
 * tab changes through the tabs controller, and back handling through the supervisor and then the
 * current page.
 */
package us.zoom.android.navigation

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import us.zoom.prism.navigationbar.ZMPrismNavigationBar
import us.zoom.proguard.BannerConfig
import us.zoom.proguard.NavigationContext
import us.zoom.proguard.NavigationFilter
import us.zoom.proguard.NavigationItemBase
import us.zoom.proguard.NavigationLogTag
import us.zoom.proguard.NavigationPage
import us.zoom.proguard.NavigationTab
import us.zoom.proguard.NavigationTabListener
import us.zoom.proguard.UserData2
import us.zoom.proguard.warn
import us.zoom.proguard.workWithNavigation
import us.zoom.videomeetings.databinding.NavigationContainerBinding

class NavigationViewModel(private val stateHandle: SavedStateHandle) : ViewModel() {

    companion object {

        // Default extras of navigateTo; marks that no extras were passed.
        @JvmStatic
        val emptyBundle: Bundle = Bundle()

        // The page of a tab ([NavigationStateMapper]).
        @JvmStatic
        fun getPageOfTab(tab: ZmNavigationTab): NavigationPage = tab.owner.getPage()
    }

    var navigationContext: NavigationContext? = null
    /**
     * Set only by attachNavigationContext; assigning navigationContext directly leaves this false
     * and keeps runIfReady closed.
     */
    private var navigationReady = false

    private val supervisor: ZmNavigationSupervisor?
        get() = navigationContext?.getSupervisor()

    private val navigationUi: NavigationContainerBinding?
        get() = navigationContext?.binding

    private val tabsController: ZmNavigationTabsController?
        get() = navigationContext?.tabsController

    private val navigationStack: NavigationStack?
        get() = navigationContext?.getNavigationStack()

    private val navigationHost: ZmNavigationManager?
        get() = navigationContext?.tabsModel

    /**
     * Same tabs model as navigationHost; the two names only split page-listener calls from tab and
     * page operations.
     */
    private val navigationTabs: ZmNavigationManager?
        get() = navigationContext?.tabsModel

    val navigationBar: ZMPrismNavigationBar?
        get() = navigationUi?.navigationTabs

    fun attachNavigationContext(navigationContext: NavigationContext) {
        this.navigationContext = navigationContext
        navigationReady = true
    }

    fun <T> runIfReady(action: () -> T): T? =
        if (navigationReady) action() else null

    fun <T> withNavigationContext(action: (NavigationContext) -> T): T? = runIfReady {
        navigationContext?.let {
            action(it)
        }
    }

    /**
     * Logs under the given method name and returns null when there is no current tab; a current
     * tab that is not a ZmNavigationTab fails the cast.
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

    @Suppress("UNCHECKED_CAST")
    val currentPageInfo: NavigationPage?
        get() = withCurrentTab("getCurrentPage", NavigationStateMapper() as (ZmNavigationTab) -> NavigationPage)

    /**
     * Same mapping and log name as currentPageInfo.
     */
    @Suppress("UNCHECKED_CAST")
    val currentPage: NavigationPage?
        get() = withCurrentTab("getCurrentPage", NavigationStateMapper() as (ZmNavigationTab) -> NavigationPage)

    val currentUniqueId: String?
        get() = withCurrentTab("getCurrentUniqueId") {
            it.owner.uniqueId
        }

    val resumingFragment: Fragment?
        get() = withCurrentTab("getResumingFragment") {
            it.owner.getPage().getContentFragment()
        }

    val currentTab: NavigationTab?
        get() = runIfReady {
            tabsController?.getCurrentTab()
        }

    /**
     * Unlike currentTab, this skips the ready check and answers whenever a context is present.
     */
    val selectedTab: NavigationTab?
        get() = tabsController?.getCurrentTab()

    val topItemId: String?
        get() = navigationStack?.getTopItemId()

    val navigationItems: Set<NavigationItemBase>
        get() = runIfReady {
            supervisor?.getNavigationItems()
        } ?: emptySet()

    val fragments: List<Fragment>
        get() = runIfReady {
            navigationTabs?.pageFragments
        } ?: emptyList()

    fun onConfigurationChanged(newConfig: Configuration) {
        navigationContext?.workWithNavigation("ZmNavigationViewModel.onConfigurationChanged") {
            getLayoutController().onConfigurationChanged(newConfig)
            // Only the first resumed fragment of the activity's fragment manager is notified,
            // after the layout controller.
            val resumedFragment = getActivity().supportFragmentManager.fragments.firstOrNull { f -> f.isResumed }
            resumedFragment?.onConfigurationChanged(newConfig)
        }
    }

    @JvmOverloads
    fun navigateTo(uniqueId: String, extras: Bundle = emptyBundle) {
        // The result is null only when navigation is not ready; an unknown id gives false and is
        // logged inside setCurrentTab instead.
        val navigatedTo = runIfReady {
            // Pending extras are stored before the tab switch so the target page can read them
            // once it is shown.
            if (extras !== emptyBundle) {
                navigationTabs?.setPendingExtra(uniqueId, extras, true)
            }
            setCurrentTab(uniqueId)
        }
        if (navigatedTo == null) {
            NavigationLogTag.warn("navigateTo $uniqueId, but navigation is not ready")
        }
    }

    fun getItemByFragment(fragment: Fragment): NavigationItemBase? = runIfReady {
        // A fragment with no arguments throws IllegalArgumentException here rather than returning
        // null.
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
     * Unlike most methods here, this runs without the ready check, as soon as a supervisor exists.
     */
    fun migrateSupervisor(migrator: (ZmNavigationSupervisor) -> Unit) {
        supervisor?.let {
            it.migrate {
                migrator(it)
            }
        }
    }

    fun setUserData(userData: UserData2): Unit? = runIfReady {
        navigationContext?.settingsModel?.onUserLoggedIn(userData)
    }

    fun configureBanner(block: (BannerConfig) -> Unit) {
        // The block is run only when a tabs model exists; it fills a fresh config, which is then
        // applied through setBanner.
        if (navigationTabs != null) {
            val bannerConfig = BannerConfig()
            block(bannerConfig)
            setBanner(bannerConfig)
        }
    }

    fun setBanner(bannerConfig: BannerConfig) {
        navigationTabs?.setBanner(bannerConfig)
    }

    fun runWhenReady(action: () -> Unit) {
        // Does nothing when no context is attached; otherwise the action is handed to the
        // context's post, bound to its lifecycle owner.
        navigationContext?.let {
            it.post(it.getLifecycleOwner()) { action() }
        }
    }

    fun observeTabs(
        listener: NavigationTabListener,
        lifecycleOwner: LifecycleOwner = navigationContext?.getLifecycleOwner()
            ?: ProcessLifecycleOwner.get()
    ): Unit? = runIfReady {
        tabsController?.addTabListener(lifecycleOwner, listener)
    }

    fun addTabListener(listener: NavigationTabListener): Unit? = runIfReady {
        tabsController?.addTabListener(listener)
    }

    fun removeTabListener(listener: NavigationTabListener): Unit? = runIfReady {
        tabsController?.removeTabListener(listener)
    }

    fun addNavigationListener(listener: ZmNavigationManager.PageListener) {
        navigationHost?.addPageListener(listener)
    }

    fun removeNavigationListener(listener: ZmNavigationManager.PageListener) {
        navigationHost?.removePageListener(listener)
    }

    /**
     * Only checks that a "unique.id" argument exists; the supervisor is not asked whether the id
     * is known.
     */
    fun isFragmentRegistered(fragment: Fragment): Boolean = runIfReady {
        fragment.arguments?.getString("unique.id", null) != null
    } ?: false

    /**
     * workWithNavigation can give null, which counts as false, as for isTabletPortrait and
     * isTablet.
     */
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
        tabsController?.checkTabAt(index)
    }

    /**
     * Returns false for a disabled owner; otherwise true only when a tabs controller was there to
     * check the tab.
     */
    private fun selectTab(itemTab: NavigationTab): Boolean? = runIfReady {
        val tab = itemTab as ZmNavigationTab
        if (tab.owner.enabled()) {
            tabsController?.checkTab(itemTab)
            tabsController != null
        } else {
            NavigationLogTag.warn("${tab.owner.uniqueId} tab is not enabled")
            false
        }
    }

    fun findItem(uniqueId: String): NavigationItemBase? = runIfReady {
        supervisor?.findItem(uniqueId)
    }

    fun getFragmentByUniqueId(uniqueId: String): Fragment? = runIfReady {
        findItem(uniqueId)?.getPage()?.getContentFragment()
    }

    /**
     * A missing stack gives null, which the == true comparison turns into false.
     */
    fun containsItem(uniqueId: String): Boolean = navigationStack?.containsItem(uniqueId) == true

    /**
     * Pops by selecting the page with this id in the tabs model, not through the navigation stack.
     */
    fun popToItem(uniqueId: String): Unit? = runIfReady {
        navigationTabs?.selectPageById(uniqueId)
    }

    /**
     * For example, an id the supervisor cannot find logs a warning and returns false; a found item
     * hands its tab to the private selectTab.
     */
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

    /**
     * Like canGoBack, this works on the stack without the ready check.
     */
    fun popBackStack() {
        navigationStack?.popBackStack()
    }

    fun setItemFilter(itemFilter: NavigationFilter): Unit? = runIfReady {
        supervisor?.addFilter(itemFilter)
    }

    fun setStatus(status: Int) {
        navigationTabs?.updateStatus(status)
    }

    fun canGoBack(): Boolean = navigationStack?.canGoBack() ?: false

    /**
     * The supervisor handles back first; if it declines, the result is whether the current page's
     * fragment is visible. A missing page, or navigation not being ready, gives false.
     */
    fun onBackPressed(): Boolean = runIfReady {
        if (supervisor?.onBackPressed() == true) {
            true
        } else {
            (currentPage as ZmNavigationPage?)?.isFragmentVisible() ?: false
        }
    } ?: false
}
