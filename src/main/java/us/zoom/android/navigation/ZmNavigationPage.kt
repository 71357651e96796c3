/*
 * Represents one navigation page: it holds the owning item, its page data and layout settings, and
 * passes most UI actions on to an attached parent fragment. Until that fragment is set, those
 * calls do nothing or return null or false. Pages are created through the Builder. It reuses page
 * data the internal view model already holds for the owner's name, and register and open hand the
 * page to the scope's view models. Equality follows the owner's uniqueId.
 */
package us.zoom.android.navigation

import android.graphics.drawable.Drawable
import android.os.SystemClock
import androidx.fragment.app.Fragment
import us.zoom.proguard.AppContextProvider
import us.zoom.proguard.DefaultFragmentFactory
import us.zoom.proguard.NavigationFragmentFactory
import us.zoom.proguard.NavigationFragmentHost
import us.zoom.proguard.NavigationItem
import us.zoom.proguard.NavigationPage
import us.zoom.videomeetings.R

class ZmNavigationPage(
    val owner: NavigationItem,
    val pageData: ZmNavigationPageData,
    val skeletonLayoutId: Int,
    val tabBarPadding: Int,
    val backgroundColor: Int,
    val cacheStrategy: PageCacheStrategy,
    val isOpenPageByNewActivity: Boolean,
    val mustCreateFragmentAfterLogin: Boolean,
    val fragmentFactory: NavigationFragmentFactory,
    val searchBarHideOnScroll: Boolean,
) : NavigationFragmentHost, NavigationPage {

    /**
     * Null until a parent fragment is assigned, and while it is null, every call that goes through
     * it does nothing or returns null or false.
     */
    override var parentFragment: ZmNavigationParentFragment? = null

    /**
     * Starts as the owner's reference, and reassigning this property later does not change
     * owner.sortStrategy.
     */
    override var sortStrategy: PackedNavId = owner.sortStrategy

    /**
     * Captured once, when the page object is built, from the elapsed-realtime clock, which keeps
     * counting through deep sleep.
     */
    val creationTimeNanos = SystemClock.elapsedRealtimeNanos()

    override val name: Int
        get() = pageData.name

    override fun setIcon(icon: Drawable) {
        parentFragment?.setFabIcon(icon)
    }

    /**
     * This only asks the parent fragment to refresh its more menu.
     */
    fun hideFragment() {
        parentFragment?.refreshMoreMenu()
    }

    fun showFragment() {
        parentFragment?.refreshSearchBar()
    }

    /**
     * Returns whether the parent fragment handled a back press, or false when no parent fragment
     * is attached.
     */
    fun isFragmentVisible(): Boolean {
        return parentFragment?.handleBackPressed() ?: false
    }

    override fun resumeFragment() {
        parentFragment?.resumeFragment()
    }

    override fun recreateFragment() {
        parentFragment?.recreateFragment()
    }

    override fun toString(): String {
        return "ZmNavigationPage(${owner.uniqueId}) ${owner.sortStrategy.formatId()}"
    }

    fun refreshFab() {
        parentFragment?.refreshFab()
    }

    override fun getCurrentChildFragment(): Fragment? {
        return parentFragment?.getCurrentChildFragment()
    }

    fun applyPendingLayout() {
        parentFragment?.applyPendingLayout()
    }

    /**
     * Adds this page to the tablet-landscape view model that is shared across the activity.
     */
    override fun register() {
        owner.scope.tabletLandscapeViewModel.addPage(this)
    }

    override fun open() {
        owner.scope.viewModel.navigateTo(owner.uniqueId)
    }

    /**
     * Identity is the owner's uniqueId alone, matching hashCode, so two pages built for the same
     * item compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is ZmNavigationPage && owner.uniqueId == other.owner.uniqueId
    }

    override fun hashCode(): Int {
        return owner.uniqueId.hashCode()
    }

    class Builder(private val owner: NavigationItem) {
        private var skeletonLayoutId: Int = 0
        private var tabBarPadding: Int = 0
        private var mustCreateFragmentAfterLogin: Boolean = false
        private var isOpenPageByNewActivity: Boolean = false
        private var cacheStrategy: PageCacheStrategy = PageCacheStrategy.LRU_CACHE
        private var searchBarHideOnScroll: Boolean = true
        /**
         * Resolved from the owner's activity when the builder is created, so the owner's scope
         * must already provide an activity.
         */
        private var backgroundColor: Int =
            owner.scope.activity.getColor(R.color.background_bg_darker_neutral)

        /**
         * Sets padding to the navigation bar height in pixels; without this call the padding stays
         * 0.
         */
        fun setDefaultNavBarHeight(): Builder {
            tabBarPadding =
                AppContextProvider.getAppContext().resources.getDimensionPixelSize(R.dimen.zm_prism_navigation_bar_height)
            return this
        }

        /**
         * Sets isOpenPageByNewActivity on the builder itself, so a later buildWithFactory call on
         * the same builder also gets true.
         */
        fun build(): NavigationPage {
            isOpenPageByNewActivity = true
            return buildWithFactory(DefaultFragmentFactory)
        }

        fun setCacheStrategy(cacheStrategy: PageCacheStrategy): Builder = apply {
            this.cacheStrategy = cacheStrategy
        }

        fun setMustCreateFragmentAfterLogin(): Builder = apply {
            this.mustCreateFragmentAfterLogin = true
        }

        fun buildWithFactory(fragmentFactory: NavigationFragmentFactory): NavigationPage {
            // Reuses page data registered under the owner's name in the internal view model, or
            // creates a fresh one when none is found.
            val pageData =
                owner.scope.internalViewModel.findGroup(owner.name) ?: ZmNavigationPageData(owner.name)
            return ZmNavigationPage(
                owner = owner,
                pageData = pageData,
                skeletonLayoutId = this.skeletonLayoutId,
                tabBarPadding = this.tabBarPadding,
                backgroundColor = this.backgroundColor,
                cacheStrategy = this.cacheStrategy,
                isOpenPageByNewActivity = this.isOpenPageByNewActivity,
                mustCreateFragmentAfterLogin = this.mustCreateFragmentAfterLogin,
                fragmentFactory = fragmentFactory,
                searchBarHideOnScroll = this.searchBarHideOnScroll,
            )
        }

        fun setBackgroundColor(color: Int): Builder = apply {
            this.backgroundColor = color
        }

        fun disableSearchBarHideOnScroll(): Builder = apply {
            this.searchBarHideOnScroll = false
        }

        /**
         * The skeleton id stays 0 unless this is called; calling it with no argument picks the
         * default navigation skeleton layout.
         */
        fun setSkeletonLayoutId(id: Int = R.layout.navigation_skeleton_container): Builder = apply {
            this.skeletonLayoutId = id
        }
    }
}
