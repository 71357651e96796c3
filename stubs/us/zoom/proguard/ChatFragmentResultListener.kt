package us.zoom.proguard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Stand-in for a list page's filter view model (not in this tree): the page's filters and sort orders, the one of
 * each that is chosen (the first until one is picked), the menus that list them (the chosen one checked; none when
 * there is nothing to pick) and the pick from a menu.
 */
open class ChatFragmentResultListener<V>(
    private val filters: List<FilterOption<V>> = emptyList(),
    private val sorts: List<SortOption<V>> = emptyList(),
) : ViewModel() {
    private val filter = MutableLiveData<FilterOption<V>>().apply { filters.firstOrNull()?.let { value = it } }
    private val sort = MutableLiveData<SortOption<V>>().apply { sorts.firstOrNull()?.let { value = it } }

    fun filterOptionData(): LiveData<FilterOption<V>> = filter

    fun sortOptionData(): LiveData<SortOption<V>> = sort

    /** Whether a filter other than the first (no filter) is chosen. */
    fun hasSelectedFilter(): Boolean = filter.value.let { it != null && it !== filters.firstOrNull() }

    fun clearFilter() {
        filters.firstOrNull()?.let { filter.value = it }
    }

    fun filterMenuItems(): List<MenuItemModel>? =
        filters.filter { it.checkedOption != null }.map { option ->
            MenuItemModel(TopbarItem("filter", 0, option.checkedOption, { filter.value = option }, isSelected = option === filter.value))
        }.ifEmpty { null }

    fun sortMenuItems(): List<MenuItemModel>? =
        sorts.map { option ->
            MenuItemModel(TopbarItem("sort", 0, option.labelRes, { sort.value = option }, isSelected = option === sort.value))
        }.ifEmpty { null }

    /** A menu item picks the option it was made for. */
    fun selectMenuItem(item: MenuItemModel) {
        item.onClick().invoke()
    }
}
