/*
 * Keeps the fragment's view pager on the page that matches the selected tab's position; unselect
 * and reselect events do nothing.
 */
package app.favourites

import com.google.android.material.tabs.TabLayout
import com.bratemex.aol.ui.dashboard.mylist.MyListFragment

class TabSelectionListener(
    private val fragment: MyListFragment
) : TabLayout.OnTabSelectedListener {
 
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is ignored.
        tab?.let {
            fragment.binding.viewPager.currentItem = it.position
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}



}
