package us.zoom.proguard

import androidx.fragment.app.Fragment

/** Stand-in for a navigation page's fragment factory (not in this tree): makes the page's content fragment. */
fun interface NavigationFragmentFactory {
    fun createFragment(): Fragment
}
