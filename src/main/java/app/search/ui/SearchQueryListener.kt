/*
 * Stores each received string as the view model's current search query.
 */
package app.search.ui

import com.bratemex.aol.ui.dashboard.search.SearchNewFragment

class SearchQueryListener(
    private val fragment: SearchNewFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.viewModel.searchQuery.value = it
    }
}
