package us.zoom.proguard

/**
 * Stand-in for unite's search handler type (not in this tree): what the navigation bar's search
 * tells a page and what a page asks of the search bar.
 */
interface NavigationSearchHandler {
    fun onSearchBegin()
    fun onSearchCancel()
    fun onSearchDone(searchText: CharSequence)
    fun onSearchTextChanged(searchText: CharSequence)
    fun isSearchInProgress(): Boolean
    fun isSearchBarShowing(): Boolean
    fun onSetSearchConfig(show: Boolean, sourceType: String, isLocalSearch: Boolean)
    fun activeSearch(text: String)
    fun onGlobalSearch(uniqueId: String)
    fun cancelSearch(notNotifyWeb: Boolean = false)
}
