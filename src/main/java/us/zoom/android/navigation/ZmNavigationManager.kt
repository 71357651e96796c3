package us.zoom.android.navigation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import us.zoom.proguard.AppContextHolder
import us.zoom.proguard.BannerConfig
import us.zoom.proguard.NavigationContext
import us.zoom.proguard.NavigationDelegates
import us.zoom.proguard.NavigationLogTag
import us.zoom.proguard.debug
import us.zoom.proguard.info
import us.zoom.android.navigation.ZmNavigationPagerAdapter
import us.zoom.proguard.ZmNavigator

/**
 * Manages the navigation pages, the banner and the pending extras of a navigation context.
 *
 * @property navigationContext The context in which navigation is managed.
 */
class ZmNavigationManager(override val navigationContext: NavigationContext) : ZmNavigator {
    // ViewModel for managing internal navigation state
    private val internalViewModel by NavigationDelegates.internalViewModelDelegate()

    // Adapter for managing pages within the ViewPager
    private val viewPagerAdapter: ZmNavigationPagerAdapter?
        get() = navigationContext.binding.viewPager.adapter as ZmNavigationPagerAdapter?

    // Set of page listeners to receive updates when pages are selected
    val pageListeners: HashSet<PageListener> = hashSetOf()

    // Map of pending extras for navigation pages, used when passing extra data
    private val pendingExtras = hashMapOf<String, Bundle>()

    /**
     * Retrieves the list of pages currently managed by the adapter.
     */
    val pages: Set<ZmNavigationPage>?
        get() {
            // Null, not an empty set, until initViewPager has installed the adapter. Every page
            // operation in this class does nothing before then.
            return viewPagerAdapter?.getPages()
        }

    /**
     * Retrieves the currently selected page from the adapter.
     */
    val selectedPage: ZmNavigationPage?
        get() {
            return viewPagerAdapter?.getSelectedPage()
        }

    /**
     * Retrieves all fragments corresponding to the pages currently managed by the navigation manager.
     *
     * @return A list of [Fragment] instances representing the content fragments of the pages.
     */
    val pageFragments: List<Fragment>
        get() = pages?.mapNotNull { it.getContentFragment() } ?: emptyList()

    /**
     * Adds a new page to the pager's adapter.
     *
     * @param itemPage The page to be added.
     */
    fun addPage(itemPage: ZmNavigationPage) {
        viewPagerAdapter?.addPage(itemPage)
    }

    /**
     * Removes a page from the pager's adapter.
     *
     * @param itemPage The page to be removed.
     */
    fun removePage(itemPage: ZmNavigationPage) {
        viewPagerAdapter?.removePage(itemPage)
    }

    /**
     * Refreshes the pages in the adapter, notifying any listeners of the changes.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshPages() {
        viewPagerAdapter?.notifyDataSetChanged()
    }

    /**
     * Checks if a specific page is currently managed by the navigation manager.
     *
     * @param itemPage The page to be checked.
     * @return `true` if the page exists, `false` otherwise.
     */
    fun containsPage(itemPage: ZmNavigationPage): Boolean {
        return viewPagerAdapter?.containsPage(itemPage) ?: false
    }

    /**
     * Selects a specific page.
     *
     * @param navigationPage The page to be selected.
     * @param immediately Whether the selection should be applied immediately.
     * @return The result of the selection operation, or `null` if there is no adapter.
     */
    fun selectPage(navigationPage: ZmNavigationPage, immediately: Boolean = false): Unit? {
        // Returns null when there is no adapter, so callers can tell that nothing was selected.
        return viewPagerAdapter?.selectPage(navigationPage, immediately)
    }

    /**
     * Shows a specific page.
     *
     * @param itemPage The page to be shown.
     */
    fun showPage(itemPage: ZmNavigationPage) {
        viewPagerAdapter?.showPage(itemPage)
    }

    /**
     * Pushes a new page onto the navigation stack. This method directly adds the page to the page adapter.
     *
     * @param itemPage The page to be pushed.
     */
    fun pushPage(itemPage: ZmNavigationPage) {
        // Same as addPage; no separate stack is kept.
        addPage(itemPage)
    }

    /**
     * Hides a specific page.
     *
     * @param itemPage The page to be hidden.
     */
    fun hidePage(itemPage: ZmNavigationPage) {
        viewPagerAdapter?.hidePage(itemPage)
    }

    /**
     * Detaches a specific page from the adapter.
     *
     * @param itemPage The page to be detached.
     */
    fun detachPage(itemPage: ZmNavigationPage) {
        viewPagerAdapter?.detachPage(itemPage)
    }

    /**
     * Selects a page by its unique identifier. If the page is found, it will be selected.
     *
     * @param uniqueId The unique identifier of the page to select.
     */
    fun selectPageById(uniqueId: String) {
        // The first page with a matching id wins. An unknown id, or no adapter, does nothing.
        val targetPage = pages?.firstOrNull { it.owner.uniqueId == uniqueId }
        if (targetPage != null) {
            selectPage(targetPage)
        }
    }

    /**
     * Retrieves a page by its unique identifier from the adapter.
     *
     * @param uniqueId The unique identifier of the page.
     * @return The page with the given unique identifier, or `null` if not found.
     */
    fun findPageById(uniqueId: String?): ZmNavigationPage? {
        return viewPagerAdapter?.findPage(uniqueId)
    }

    /**
     * Retrieves the pending extra associated with a specific unique identifier.
     *
     * @param uniqueId The unique identifier of the extra.
     * @return The associated [Bundle], or `null` if none is found.
     */
    fun getPendingExtra(uniqueId: String): Bundle? {
        return pendingExtras[uniqueId]
    }

    /**
     * Removes a pending extra associated with a specific unique identifier.
     *
     * @param uniqueId The unique identifier of the extra to be removed.
     */
    fun removePendingExtra(uniqueId: String) {
        pendingExtras.remove(uniqueId)
    }

    /**
     * Clears the current banner and hides it on all pages.
     */
    fun resetNavigation() {
        internalViewModel.navigator = null
        pages?.forEach { itemPage ->
            itemPage.parentFragment?.hideBanner()
        }
    }

    /**
     * Adds a page listener that will be notified when a page is selected.
     *
     * @param listener The listener to be added.
     */
    fun addPageListener(listener: PageListener) {
        pageListeners.add(listener)
    }

    /**
     * Removes a previously added page listener.
     *
     * @param listener The listener to be removed.
     */
    fun removePageListener(listener: PageListener) {
        pageListeners.remove(listener)
    }

    /**
     * Sets a pending extra for a specific page.
     *
     * @param uniqueId    The unique identifier of the page for which the extra is set.
     * @param args     The [Bundle] to be merged into the pending extra.
     * @param clearBefore If true, the existing pending extra will be cleared before merging the new one.
     */
    fun setPendingExtra(uniqueId: String, args: Bundle, clearBefore: Boolean) {
        // Merges into any bundle already pending for this id. For example, pending {a=1} plus args
        // {b=2} gives {a=1, b=2}, or {b=2} when clearBefore is true.
        val newBundle = pendingExtras[uniqueId] ?: Bundle()
        if (clearBefore) {
            newBundle.clear()
        }
        newBundle.putAll(args)
        // The extra is stored before checking the selected page, so it is kept even when nothing
        // can be delivered yet.
        pendingExtras[uniqueId] = newBundle
        val page = selectedPage ?: run {
            NavigationLogTag.debug("setNavigationPendingExtra: no page is selected yet.")
            return
        }
        val fragment = page.parentFragment ?: run {
            NavigationLogTag.debug("setNavigationPendingExtra: parent fragment is not created yet.")
            return
        }

        // The extra is posted for delivery only when the selected page has this id and its parent
        // fragment is resumed. Otherwise it stays in pendingExtras for the page to consume later.
        if (page.owner.uniqueId == uniqueId && fragment.isResumed) {
            // The target page is already selected and resumed, so deliver the extra right away
            navigationContext.post(fragment) {
                // The parent fragment is looked up again when the task runs, so a page whose
                // fragment is gone by then is skipped.
                page.parentFragment?.consumePendingExtra()
            }
        }
    }

    /**
     * Shows a banner on all pages. Closing the banner also resets it.
     *
     * @param bannerConfig The configuration of the banner.
     */
    fun setBanner(bannerConfig: BannerConfig) {
        // Capture the caller's listener before replacing it. Otherwise the wrapper would call
        // itself.
        val closeClickListener = bannerConfig.getCloseClickListener()
        bannerConfig.apply {
            // The caller's close handler runs first, then resetNavigation clears the stored banner
            // and hides it on every page.
            setCloseClickListener(View.OnClickListener { view ->
                closeClickListener?.onClick(view)
                resetNavigation()
            })
        }
        internalViewModel.navigator = bannerConfig
        pages?.forEach { itemPage ->
            itemPage.parentFragment?.run {
                showBanner(bannerConfig)
            }
        }
    }

    /**
     * Updates the action status of the current banner on all pages.
     *
     * @param status The new status.
     */
    fun updateStatus(status: Int) {
        // The status goes both to the stored banner config and to each page's parent fragment.
        // Pages without a parent fragment are skipped.
        internalViewModel.navigator?.setActionStatus(status)
        pages?.forEach { itemPage ->
            itemPage.parentFragment?.run {
                setBannerActionStatus(status)
            }
        }
    }

    /**
     * Sets up the ViewPager with its adapter, page callback and motion handling.
     */
    fun initViewPager() {
        val binding = navigationContext.binding
        val adapter = ZmNavigationPagerAdapter(navigationContext, binding.viewPager)
        binding.viewPager.adapter = adapter
        // Swipes never change the page, so page changes come only from selectPage and the adapter.
        binding.viewPager.isUserInputEnabled = false
        // Relies on the first child of ViewPager2 being its internal RecyclerView. Any other child
        // makes this cast throw.
        val recyclerView = binding.viewPager.getChildAt(0) as RecyclerView
        // Turns off item animations for page insertions, removals and notifyDataSetChanged.
        recyclerView.itemAnimator = null
        binding.viewPager.registerOnPageChangeCallback(PageChangeListener(adapter, this))
        recyclerView.setOnGenericMotionListener(JoystickMotionListener())
    }

    /**
     * Refreshes the accessibility information based on the currently selected page.
     */
    fun refreshAccessibility() {
        // Accessibility flags are left unchanged while no page is selected.
        val selectedPage = selectedPage ?: return
        val selectedId = selectedPage.owner.uniqueId ?: return
        NavigationLogTag.debug("update AX selectedId: $selectedId")
        pages?.forEach { itemPage ->
            itemPage.parentFragment?.run {
                // Only the selected page is exposed to accessibility. Every other page is hidden
                // together with its descendants.
                view?.importantForAccessibility =
                    if (itemPage.owner.uniqueId == selectedId) {
                        View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    } else {
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                    }
            }
        }
    }

    /**
     * Listener interface for being notified about page selection changes.
     */
    interface PageListener {
        /**
         * Called when a page is selected.
         *
         * @param selectedId The unique identifier of the selected page.
         */
        fun onPageSelected(selectedId: String)
    }

    /**
     * An [ViewPager2.OnPageChangeCallback] that handles page selection events
     * and notifies the page listeners of the [ZmNavigationManager] with the selected page.
     */
    class PageChangeListener(
        private val adapter: ZmNavigationPagerAdapter,
        private val manager: ZmNavigationManager
    ) : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            NavigationLogTag.info("onPageSelected.adapter.pages: ${adapter.getPages().map { it.owner.uniqueId }} | selectedPage:${adapter.getPage(position).owner.uniqueId}($position)"
            )
            // Listeners receive the id before the page controller's onSelected runs.
            val selectedId = adapter.getPage(position).owner.uniqueId
            manager.pageListeners.forEach {
                it.onPageSelected(selectedId)
            }
            AppContextHolder.getPageController(adapter.getPage(position)).onSelected()
        }
    }

    /**
     * Consumes generic motion events of source type 2 whose X or hat X axis moves by more than 0.2f,
     * as well as scroll actions, so that they don't move the pager.
     */
    class JoystickMotionListener : View.OnGenericMotionListener {
        override fun onGenericMotion(v: View?, event: MotionEvent): Boolean {
            if (event.source == 2) {
                val x = event.getAxisValue(0) // X axis
                val hatX = event.getAxisValue(15) // Hat X axis
                // Consumed when either axis exceeds 0.2 in magnitude. For example, x=0.1 with
                // hatX=-0.5 is consumed, while x=0.1 with hatX=0 falls through to the scroll
                // check.
                if (abs(x) > 0.2f || abs(hatX) > 0.2f) {
                    return true
                }
            }
            // Scroll actions are always consumed. Every other event returns false and is left to
            // the view.
            return event.action == MotionEvent.ACTION_SCROLL
        }
    }
}
