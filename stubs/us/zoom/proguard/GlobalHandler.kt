package us.zoom.proguard

import androidx.fragment.app.Fragment

/**
 * Stand-in for unite's global search handler (not in this tree): the app's global search, which a
 * page's search bar starts with its source type; registered by the app's search module, none here.
 */
fun interface GlobalHandler {
    fun onGlobalSearch(fragment: Fragment?, sourceType: String, uniqueId: String)
}
