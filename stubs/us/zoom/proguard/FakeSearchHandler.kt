package us.zoom.proguard

/**
 * Stand-in for a page that shows the top bar's search field (not in this tree) and hears what is
 * searched; by default none is shown.
 */
interface FakeSearchHandler {
    fun shouldShowFakeSearchBar(): Boolean = false

    fun onSearch(searchText: String) {}
}
