package us.zoom.android.navigation

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import us.zoom.proguard.NavigationContext

/**
 * Stand-in for the navigation's pager adapter (not in this tree): the pages of the main screen's pager in the
 * order added, a hidden page left out of the pager until shown again, each page shown by its page fragment.
 */
class ZmNavigationPagerAdapter(
    private val navigationContext: NavigationContext,
    private val viewPager: ViewPager2,
) : FragmentStateAdapter(navigationContext.activity) {
    private val pages = LinkedHashSet<ZmNavigationPage>()
    private val hidden = HashSet<ZmNavigationPage>()
    private var selected: ZmNavigationPage? = null

    private val shown: List<ZmNavigationPage>
        get() = pages.filter { it !in hidden }

    fun getPages(): Set<ZmNavigationPage> = pages

    fun getSelectedPage(): ZmNavigationPage? = selected

    fun getPage(position: Int): ZmNavigationPage = shown[position]

    fun containsPage(page: ZmNavigationPage): Boolean = pages.contains(page)

    fun findPage(uniqueId: String?): ZmNavigationPage? = pages.firstOrNull { it.owner.uniqueId == uniqueId }

    fun addPage(page: ZmNavigationPage) {
        if (pages.add(page)) notifyDataSetChanged()
    }

    fun removePage(page: ZmNavigationPage) {
        hidden.remove(page)
        if (pages.remove(page)) {
            if (selected == page) selected = null
            notifyDataSetChanged()
        }
    }

    /** Takes the page out of the pager and lets go of its fragment. */
    fun detachPage(page: ZmNavigationPage) {
        removePage(page)
        page.parentFragment = null
    }

    fun hidePage(page: ZmNavigationPage) {
        if (pages.contains(page) && hidden.add(page)) notifyDataSetChanged()
    }

    fun showPage(page: ZmNavigationPage) {
        if (hidden.remove(page)) notifyDataSetChanged()
    }

    fun selectPage(page: ZmNavigationPage, immediately: Boolean) {
        val index = shown.indexOf(page)
        if (index < 0) return
        selected = page
        viewPager.setCurrentItem(index, !immediately)
    }

    override fun getItemCount(): Int = shown.size

    override fun getItemId(position: Int): Long = shown[position].owner.uniqueId.hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = shown.any { it.owner.uniqueId.hashCode().toLong() == itemId }

    override fun createFragment(position: Int): Fragment = ZmNavigationParentFragment.newInstance(shown[position].owner.uniqueId)
}
