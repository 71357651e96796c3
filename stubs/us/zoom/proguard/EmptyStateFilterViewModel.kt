package us.zoom.proguard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Stand-in for a filter view model that follows its list's content (not in this tree): the filter bar shows while
 * the page has no top bar of its own and the list has content or a filter is chosen (so a filter that empties the
 * list can still be cleared).
 */
open class EmptyStateFilterViewModel<V>(
    filters: List<FilterOption<V>> = emptyList(),
    sorts: List<SortOption<V>> = emptyList(),
) : ChatFragmentResultListener<V>(filters, sorts) {
    private val barVisible = MutableLiveData(false)
    private var showTopBar = false
    private var hasContent = false

    fun filterBarVisible(): LiveData<Boolean> = barVisible

    fun setShowTopBar(show: Boolean) {
        showTopBar = show
        refresh()
    }

    fun updateEmptyState(hasContent: Boolean) {
        this.hasContent = hasContent
        refresh()
    }

    private fun refresh() {
        barVisible.value = !showTopBar && (hasContent || hasSelectedFilter())
    }
}
