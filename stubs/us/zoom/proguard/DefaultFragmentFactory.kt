package us.zoom.proguard

import androidx.fragment.app.Fragment

/** Stand-in for the default page factory (not in this tree): a page opened in its own activity has no content fragment here, so an empty one. */
object DefaultFragmentFactory : NavigationFragmentFactory {
    override fun getFragment(): Fragment = Fragment()
}
