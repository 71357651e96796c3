/*
 * Links a list page to a filter view model. attach routes filter and sort changes from the view
 * model to the abstract applyFilter and applySort, then sets up the filter bar according to the
 * page context. The bar is either hidden or shown with a menu button and a clear button, which
 * send menu selections and clears back to the view model. For an EmptyStateFilterViewModel, the
 * bar's visibility follows the view model, and the page's empty and loading flows are reported
 * back to it. All observers use the fragment's view lifecycle owner, so attach needs the
 * fragment's view to exist.
 */
package us.zoom.feature.mmchat.uicomm.list.filter

import android.view.View
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import us.zoom.libtools.utils.launchInViewScope
import us.zoom.proguard.ChatFragmentResultListener
import us.zoom.proguard.EmptyStateFilterViewModel
import us.zoom.proguard.ListItemModel as FilterItem
import us.zoom.proguard.FilterOption
import us.zoom.proguard.PageContext
import us.zoom.proguard.SortOption

abstract class PageFilter<K, V : FilterItem<K>> {

    /**
     * Read only when initEmptySetting runs during attach; false skips empty-state reporting, but
     * filter and sort observing and bar binding still happen.
     */
    var enabled = true

    /**
     * apply filter, called when the view model's filter option changed
     */
    abstract fun applyFilter(filter: FilterOption<V>)

    /**
     * apply sort, called when the view model's sort option changed
     */
    abstract fun applySort(sort: SortOption<V>)

    fun attach(
        fragment: Fragment,
        filterBar: MMListFilterBar?,
        filterViewModel: ChatFragmentResultListener<V>?,
        pageContext: PageContext
    ) {
        // Filter and sort observers are registered before the bar's own observer of the same
        // filter data, and they do not depend on bindBar, which may return early.
        observeViewModel(fragment, filterViewModel)
        bindBar(fragment, filterBar, filterViewModel, pageContext)
    }

    private fun observeViewModel(
        fragment: Fragment,
        emptyViewModel: ChatFragmentResultListener<V>?
    ) {
        // A null view model means applyFilter and applySort are never called.
        emptyViewModel?.run {
            filterOptionData().observe(fragment.viewLifecycleOwner) { option ->
                applyFilter(option)
            }
            sortOptionData().observe(fragment.viewLifecycleOwner) { option ->
                applySort(option)
            }
        }
    }

    private fun bindBar(
        fragment: Fragment,
        filterBar: MMListFilterBar?,
        emptyViewModel: ChatFragmentResultListener<V>?,
        pageContext: PageContext
    ) {
        // Returning here skips everything below, including the EmptyStateFilterViewModel setup and
        // empty-state reporting.
        if (pageContext.shouldShowFilterBar().not()) {
            filterBar?.visibility = View.GONE
            return
        }

        val shouldShowTopBar = pageContext.shouldShowTopBar()
        // The chip shows the checked option of each filter update; a null option or checkedOption
        // hides it.
        emptyViewModel?.let { filterViewModel ->
            filterViewModel.filterOptionData().observe(fragment.viewLifecycleOwner) { option ->
                filterBar?.setCheckedOption(option?.checkedOption)
            }
        }

        if (emptyViewModel is EmptyStateFilterViewModel) {
            // bind filter bar visibility
            emptyViewModel.filterBarVisible().observe(fragment.viewLifecycleOwner) { showEmpty ->
                filterBar?.visibility = if (showEmpty) View.VISIBLE else View.GONE
            }
            // set should show top bar
            emptyViewModel.setShowTopBar(shouldShowTopBar)
            // set init empty
            initEmptySetting(fragment, emptyViewModel, pageContext)
        }

        // With a top bar, this bar is hidden and its buttons get no listeners.
        if (shouldShowTopBar) {
            filterBar?.visibility = View.GONE
            return
        }

        filterBar?.visibility = View.VISIBLE
        val btnFilter = filterBar?.btnFilter
        btnFilter?.run {
            // The button is not checkable until clicked, so it shows as checked only while its
            // menu is open; the dismiss callback restores both flags.
            isCheckable = false
            setOnClickListener { view ->
                isCheckable = true
                isChecked = true
                // The menu gets the filter and sort item lists with nulls dropped, or null when
                // there is no view model; a chosen item goes to selectMenuItem.
                pageContext.showMenuList(
                    this,
                    emptyViewModel?.run { listOfNotNull(filterMenuItems(), sortMenuItems()) },
                    { item ->
                        emptyViewModel?.selectMenuItem(item)
                    },
                    {
                        isChecked = false
                        isCheckable = false
                    }
                )
            }
        }
        filterBar?.setCancelListener {
            emptyViewModel?.clearFilter()
        }
    }

    private fun initEmptySetting(
        fragment: Fragment,
        filterViewModel: EmptyStateFilterViewModel<V>?,
        pageContext: PageContext,
    ) {
        if (!enabled) {
            return
        }
        // report to the view model whether the list is empty and not loading
        val emptyState = pageContext.emptyState ?: return
        // Reporting needs both flows; if either is null, nothing is reported.
        val loadState = pageContext.loadState ?: return
        fragment.launchInViewScope {
            // Each pair of latest values is reduced to empty-and-not-loading, and the negation is
            // passed on. For example, empty=true and loading=false give true, so
            // updateEmptyState(false) is called; empty=true and loading=true give false, so
            // updateEmptyState(true) is called.
            emptyState.combine(loadState) { a, b -> a && !b }
                .collect { isEmptyAndNoLoading ->
                    filterViewModel?.updateEmptyState(!isEmptyAndNoLoading)
                }
        }
    }
}
