package us.zoom.proguard

import androidx.lifecycle.ViewModel

/** Stand-in for the team chat tabs' unread model (not in this tree): the tabs whose pages are shown, so counted (a page
 * without a tab key is not). */
class TabUnreadViewModel : ViewModel() {
    private val tabs = linkedSetOf<String>()

    fun register(tabKey: String?) {
        tabKey?.let(tabs::add)
    }

    fun unregister(tabKey: String?) {
        tabKey?.let(tabs::remove)
    }
}
