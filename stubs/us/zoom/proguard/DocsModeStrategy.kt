package us.zoom.proguard

import androidx.fragment.app.Fragment

/**
 * Stand-in for the docs module's page modes (not in this tree): what a docs page does with a back press
 * its web page did not take. A page in the docs tab leaves it to its host ([DefaultModeStrategy]); a page
 * opened from another module closes itself ([ExternalNavDelegate]).
 */
abstract class DocsModeStrategy(protected val fragment: Fragment) {
    abstract fun onBackPressed(): Boolean
}
