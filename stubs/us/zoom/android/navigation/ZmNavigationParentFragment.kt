package us.zoom.android.navigation

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import us.zoom.prism.avatar.ZMPrismAvatarView
import us.zoom.prism.chip.tab.ZMPrismChipTabLayout
import us.zoom.prism.topbar.ZMPrismMainScreenTopBar
import us.zoom.proguard.BannerConfig
import us.zoom.proguard.NavigationContext
import us.zoom.proguard.PresenceStatus
import us.zoom.videomeetings.databinding.NavigationParentFragmentBinding

/**
 * Stand-in for the navigation's page fragment (not in this tree): the frame of one page of the main screen, with
 * its top bar, chips, banner, progress, floating button and the page's content fragment (made by the page's
 * factory) as its child. It finds its page by the "unique.id" argument among the manager's pages.
 */
class ZmNavigationParentFragment : Fragment() {
    private var binding: NavigationParentFragmentBinding? = null
    private var page: ZmNavigationPage? = null
    private var fabIcon: Drawable? = null
    private var bannerConfig: BannerConfig? = null
    private var moreMenuRedDotVisible = false
    private var iconMenuRedDotVisible = false

    val topBar: ZMPrismMainScreenTopBar?
        get() = binding?.topBar

    val avatarView: ZMPrismAvatarView?
        get() = topBar?.avatarView

    val chipTabLayout: ZMPrismChipTabLayout?
        get() = binding?.chipLayout

    var avatarResource: Int = -1
        set(value) {
            field = value
            avatarView?.setProfilePicture(if (value > 0) ContextCompat.getDrawable(requireContext(), value) else null)
        }

    var title: String = ""
        set(value) {
            field = value
            topBar?.setTitle(value)
        }

    var presenceStatus: PresenceStatus = PresenceStatus.Default
        set(value) {
            field = value
            avatarView?.presenceStatus = value
        }

    private val uniqueId: String?
        get() = arguments?.getString(UNIQUE_ID)

    /** The frame, made once the navigation has its context ([ParentFragmentViewCreator] step 0), else without a page. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("UNCHECKED_CAST")
        val create = ParentFragmentViewCreator(savedInstanceState, this, inflater, container, 0) as (NavigationContext) -> View
        return ViewModelProvider(requireActivity())[NavigationViewModel::class.java].withNavigationContext(create)
            ?: createPageView(savedInstanceState, this, inflater, container, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyPendingLayout()
        refreshSearchBar()
        refreshFab()
        if (getCurrentChildFragment() == null) recreateFragment()
    }

    override fun onResume() {
        super.onResume()
        consumePendingExtra()
    }

    override fun onDestroyView() {
        page?.takeIf { it.parentFragment === this }?.let { NavigationUpdateRunnable(it, 0).run() }
        binding = null
        super.onDestroyView()
    }

    fun getPage(): ZmNavigationPage? = page

    fun getCurrentChildFragment(): Fragment? = binding?.let { childFragmentManager.findFragmentById(it.fragmentContainer.id) }

    /** Puts a new content fragment from the page's factory in the content area. */
    fun recreateFragment() {
        val binding = binding ?: return
        val page = page ?: return
        val content = page.fragmentFactory.getFragment()
        content.arguments = (content.arguments ?: Bundle()).apply { putString(UNIQUE_ID, page.owner.uniqueId) }
        childFragmentManager.beginTransaction().replace(binding.fragmentContainer.id, content).commitNowAllowingStateLoss()
        binding.skeletonContainer.visibility = View.GONE
    }

    /** Adds the content fragment when none is there yet (a page made before login gets its content now). */
    fun resumeFragment() {
        if (getCurrentChildFragment() == null) recreateFragment()
    }

    /** Hands the extras waiting for this page to its content fragment's arguments. */
    fun consumePendingExtra() {
        val id = uniqueId ?: return
        val manager = page?.owner?.navigationContext?.tabsModel ?: return
        val extra = manager.getPendingExtra(id) ?: return
        manager.removePendingExtra(id)
        getCurrentChildFragment()?.let { it.arguments = (it.arguments ?: Bundle()).apply { putAll(extra) } }
    }

    /** The page's background colour, and its bottom padding above the tab bar. */
    fun applyPendingLayout() {
        val binding = binding ?: return
        val page = page ?: return
        binding.root.setBackgroundColor(page.backgroundColor)
        binding.navigationFragment.setPadding(0, 0, 0, page.tabBarPadding)
        if (page.skeletonLayoutId != 0 && getCurrentChildFragment() == null) {
            binding.skeletonContainer.removeAllViews()
            layoutInflater.inflate(page.skeletonLayoutId, binding.skeletonContainer, true)
            binding.skeletonContainer.visibility = View.VISIBLE
        }
    }

    fun refreshSearchBar() {
        val page = page ?: return
        topBar?.searchBarHideOnScroll = page.searchBarHideOnScroll
    }

    fun refreshMoreMenu() {
        activity?.invalidateOptionsMenu()
    }

    fun setFabIcon(icon: Drawable) {
        fabIcon = icon
        refreshFab()
    }

    /** The floating button shows while it has an icon. */
    fun refreshFab() {
        val fab = binding?.fab ?: return
        fab.icon = fabIcon
        fab.visibility = if (fabIcon != null) View.VISIBLE else View.GONE
    }

    /** Back closes an active search first. */
    fun handleBackPressed(): Boolean {
        if (isSearchActive()) {
            cancelSearch()
            return true
        }
        return false
    }

    fun setTopBarCustomTitle(customTitleResId: Int) {
        topBar?.setCustomTitleView(customTitleResId)
    }

    fun showProgress2(progress: Int) {
        binding?.progressBar?.visibility = View.VISIBLE
    }

    fun hideProgress() {
        binding?.progressBar?.visibility = View.GONE
    }

    fun setAvatarDrawable(drawable: Drawable?) {
        avatarView?.setProfilePicture(drawable)
    }

    fun setAvatar(name: String?, color: String?) {
        avatarView?.updateName(name, color)
    }

    fun setMoreMenuRedDotVisible(visible: Boolean) {
        moreMenuRedDotVisible = visible
        refreshMoreMenu()
    }

    fun setIconMenuRedDotVisible(visible: Boolean) {
        iconMenuRedDotVisible = visible
        refreshMoreMenu()
    }

    fun setSearchText(text: CharSequence) {
        topBar?.getSearchBar()?.editText?.setText(text)
    }

    fun isSearchActive(): Boolean = topBar?.searchActive == true

    fun activeSearch() {
        topBar?.enterSearchMode()
    }

    fun cancelSearch() {
        topBar?.exitSearchMode()
    }

    fun addBannerView(view: View) {
        topBar?.setBanner(view)
    }

    fun showChipLayout() {
        binding?.chipLayout?.visibility = View.VISIBLE
    }

    fun hideChipLayout() {
        binding?.chipLayout?.visibility = View.GONE
    }

    fun showTopBar() {
        binding?.appBar?.visibility = View.VISIBLE
    }

    fun hideTopBar() {
        binding?.appBar?.visibility = View.GONE
    }

    fun showBanner(bannerConfig: BannerConfig) {
        this.bannerConfig = bannerConfig
        binding?.navigationBanner?.apply {
            setOnClickListener(bannerConfig.getCloseClickListener())
            visibility = View.VISIBLE
        }
    }

    fun hideBanner() {
        bannerConfig = null
        binding?.navigationBanner?.visibility = View.GONE
    }

    fun setBannerActionStatus(status: Int) {
        bannerConfig?.setActionStatus(status)
    }

    companion object {
        const val UNIQUE_ID = "unique.id"

        /** Inflates the page's frame and finds its page by id in the navigation's pages. */
        @JvmStatic
        fun createPageView(
            savedInstanceState: Bundle?,
            fragment: ZmNavigationParentFragment,
            inflater: LayoutInflater,
            container: ViewGroup?,
            navigationContext: NavigationContext?
        ): View {
            val binding = NavigationParentFragmentBinding.inflate(inflater, container, false)
            fragment.binding = binding
            fragment.page = navigationContext?.tabsModel?.findPageById(fragment.uniqueId)
            fragment.page?.parentFragment = fragment
            return binding.root
        }

        /** Lets go of the page's frame ([NavigationUpdateRunnable]): the page has no parent fragment until another is made. */
        @JvmStatic
        fun invokeReleasePage(page: ZmNavigationPage) {
            page.parentFragment = null
        }

        /**
         * A page's content fragment has its handlers ready ([FragmentResultInvoker] step 0): the frame that holds it
         * refreshes what they drive (the floating button, the "more" menu and the search bar).
         */
        @JvmStatic
        fun invokeNotifyHandlerReadyStatic(fragment: Fragment): Unit? =
            (fragment.parentFragment as? ZmNavigationParentFragment)?.run {
                refreshFab()
                refreshMoreMenu()
                refreshSearchBar()
            }

        /**
         * The page's title set once the activity's view model is ready ([ParentFragmentSelector] step 0): a tablet in
         * landscape, which the view model's `navigateWhenReady` checks before it runs the step.
         */
        @JvmStatic
        fun invokeSetTitleLandscape(fragment: ZmNavigationParentFragment, title: String, viewModel: ZmNavigationActivityViewModel): Unit? {
            fragment.title = title
            return Unit
        }

        fun newInstance(uniqueId: String): ZmNavigationParentFragment =
            ZmNavigationParentFragment().apply { arguments = Bundle().apply { putString(UNIQUE_ID, uniqueId) } }
    }
}
