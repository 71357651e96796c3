package us.zoom.proguard

import androidx.fragment.app.Fragment

/** Stand-in (see [DocsModeStrategy]): a docs page in the docs tab; its host handles back. */
class DefaultModeStrategy(fragment: Fragment) : DocsModeStrategy(fragment) {
    override fun onBackPressed(): Boolean = false
}
