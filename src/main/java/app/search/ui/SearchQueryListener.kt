package app.search.ui

import com.bratemex.aol.ui.dashboard.search.SearchNewFragment

class SearchQueryListener(
    private val f: SearchNewFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Every text change is written straight into the view model's query state.
        f.viewModel.searchQuery.value = it
    }
}
