package us.zoom.proguard

import androidx.fragment.app.Fragment

/** Stand-in for a navigation page's fragment factory (not in this tree; `NavigationSupervisorProvider` names it `FragmentProvider`): makes the page's content fragment. */
fun interface NavigationFragmentFactory {
    fun getFragment(): Fragment
}
