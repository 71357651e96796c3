package us.zoom.proguard

import androidx.fragment.app.Fragment

/**
 * Stand-in for the phone tab's pager adapter (not in this tree): the call history pages it is given,
 * one a page, replaced as a whole when the tab rebuilds them.
 */
class CallTabPagerAdapter(host: Fragment, fragments: List<Fragment>) : androidx.viewpager2.adapter.FragmentStateAdapter(host) {
    private var pages: List<Fragment> = ArrayList(fragments)

    fun setFragments(fragments: List<Fragment>) {
        pages = ArrayList(fragments)
        notifyDataSetChanged()
    }

    fun getFragment(position: Int): Fragment? = pages.getOrNull(position)

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = pages[position]

    override fun getItemId(position: Int): Long = pages[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = pages.any { it.hashCode().toLong() == itemId }
}
