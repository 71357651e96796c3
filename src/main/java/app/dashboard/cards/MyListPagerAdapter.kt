/*
 * Gives the my list pager its pages: the page count comes from tabCount, and each position gets a
 * new fragment.
 */
package app.dashboard.cards

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.favourites.FavouritesFragment
import com.bratemex.aol.ui.dashboard.mylist.PlaylistFragment

/**
 * The my list tab's pages, one per tab: favourites first, then playlists.
 */
@Suppress("DEPRECATION")
class MyListPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Starts at 0, so the pager shows no pages until the screen sets it.
     */
    var tabCount: Int = 0

    override fun getCount(): Int = tabCount

    /**
     * Any position past 0 gets a playlist page.
     */
    override fun getItem(position: Int): Fragment =
        if (position == 0) FavouritesFragment() else PlaylistFragment()
}
