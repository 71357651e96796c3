/*
 * Hosts each tab as a child fragment in a ViewPager2 with swiping disabled, and routes sort,
 * filter, scroll-to-top and back events to the current page. Selecting a chip maps its tab id to a
 * position in tabList and jumps there without animation. The adapter creates pages through
 * createTabFragment and keeps weak references to them by tab id. currentFragment looks pages up
 * from the pager's current position. Positions and ids only line up while tabList keeps the same
 * order.
 */
package us.zoom.feature.mmchat.uicomm.home

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import java.lang.ref.WeakReference
import us.zoom.proguard.ListItemModel as CommListItem
import us.zoom.proguard.FilterOption
import us.zoom.proguard.FilterSortReceiver
import us.zoom.proguard.SortOption
import us.zoom.proguard.TabInfo
import us.zoom.videomeetings.R

abstract class AbsMultiTabFragment<K, V : CommListItem<K>> : AbsMultiModeFragment<K, V>(),
    TabBackListener {
    private var viewPager: ViewPager2? = null
    open val offscreenLimit: Int = 1

    override val currentState: TabLifecycle.State
        get() = onBackEventListener.currentState

    override val onBackEventListener: TabBackListener = object : TabBackListener {
        override val currentState: TabLifecycle.State
            get() {
                // Mirrors the current page's state, and reports DESTROYED when there is no page or
                // the page is not a TabBackListener.
                return currentFragment().let { fragment ->
                    if (fragment is TabBackListener) {
                        fragment.currentState
                    } else {
                        TabLifecycle.State.DESTROYED
                    }
                }
            }

        override fun onBack(): Boolean {
            // Reports the event as not consumed when there is no current page or the page does not
            // handle back.
            return currentFragment().let { fragment ->
                (fragment as? TabBackListener)?.onBack() ?: false
            }
        }
    }

    /**
     * Null before the content is inflated, after onDestroyView, or once the page's weak reference
     * has been cleared.
     */
    private fun currentFragment(): Fragment? {
        return viewPager?.currentItem
            ?.let { tabAdapter.getFragmentAt(it) }
    }

    /**
     * Created once per fragment instance and kept across view recreation; onDestroyView only
     * detaches it from the pager.
     */
    open val tabAdapter: TabPagerAdapter by lazy { TabPagerAdapter(this) }
    abstract fun createTabFragment(data: TabInfo): Fragment?

    override val contentLayout: Int
        get() = R.layout.layout_zm_multi_tab_view_pager

    /**
     * Null when there is no pager or the current index is outside tabList.
     */
    fun currentTab() = viewPager?.currentItem?.let { index ->
        tabList.getOrNull(index)
    }

    override fun onDestroyView() {
        viewPager?.adapter = null
        viewPager = null
        super.onDestroyView()
    }

    override fun onInflateContent(view: View) {
        // When not attached, setup is skipped and viewPager stays null, so all routing below does
        // nothing.
        if (isAdded && !isDetached) {
            viewPager = (view.findViewById<ViewPager2>(R.id.viewPager))?.apply {
                adapter = tabAdapter
                offscreenPageLimit = offscreenLimit
            }?.apply {
                // With input disabled, pages change only through tab selection.
                isUserInputEnabled = false
            }
        }
    }

    override fun onSelectTab(id: Int) {
        // An unknown id gives -1 and leaves the page unchanged; for tab ids 5, 7, 9, id 7 gives
        // index 1.
        tabList.indexOfFirst { it.id == id }
            .takeIf { it >= 0 }
            ?.let { index ->
                viewPager?.setCurrentItem(index, false)
            }

        // Pruning runs on every selection, whether or not the page changed.
        tabAdapter.removeClearedFragments()
    }

    override fun onSelectedSort(sort: SortOption<V>) {
        // The cast is unchecked; pages that do not implement FilterSortReceiver ignore the event.
        currentFragment()?.let { fragment ->
            (fragment as? FilterSortReceiver<K, V>)?.onSortChanged(sort)
        }
    }

    override fun onSelectedFilter(filter: FilterOption<V>) {
        currentFragment()?.let { fragment ->
            (fragment as? FilterSortReceiver<K, V>)?.onFilterChanged(filter)
        }
    }

    override fun notifyScrollToTheTop() {
        currentFragment()?.let { fragment ->
            (fragment as? FilterSortReceiver<K, V>)?.notifyScrollToTheTop()
        }
    }

    override fun onBack(): Boolean = onBackEventListener.onBack()

    /**
     * 按 tab id 以弱引用记录已创建的 fragment。
     */
    inner class TabPagerAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment) {
        // Keyed by tab id, not position; the weak references do not keep pages alive.
        private val fragmentRefs = mutableMapOf<Int, WeakReference<Fragment>>()

        fun getFragmentAt(position: Int): Fragment? {
            return tabList.getOrNull(position)?.let { tabInfo ->
                fragmentRefs[tabInfo.id]?.get()
            }
        }

        fun removeClearedFragments() {
            val itr = fragmentRefs.entries.iterator()
            while (itr.hasNext()) {
                // Removes entries whose fragment has been collected.
                itr.next().value.get() ?: itr.remove()
            }
        }

        override fun getItemCount(): Int {
            return tabList.size
        }

        override fun createFragment(position: Int): Fragment {
            val tabInfo = tabList[position]
            // A null from createTabFragment throws, with the tab title in the message.
            return (createTabFragment(tabInfo) ?: throw IllegalArgumentException(
                "can not create tab for: ${getString(tabInfo.titleRes)}"
            ))
                .also {
                    // Overwrites any earlier reference for the same id when a page is recreated.
                    fragmentRefs[tabInfo.id] = WeakReference(it)
                }
        }
    }
}
