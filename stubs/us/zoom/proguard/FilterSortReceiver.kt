package us.zoom.proguard

/** Stand-in for a tab page that takes its container's filter and sort changes and scroll-to-top (not in this tree). */
interface FilterSortReceiver<K, V> {
    fun onFilterChanged(filter: FilterOption<V>?)

    fun onSortChanged(sort: SortOption<V>?)

    fun notifyScrollToTheTop()
}
