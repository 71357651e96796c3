package us.zoom.proguard

import androidx.fragment.app.Fragment

/** Stand-in for the navigation's page (not in this tree): a named page, the fragment hosting it and its content. */
interface NavigationPage {
    val name: Int
    val parentFragment: Fragment?
    fun getContentFragment(): Fragment?
}
