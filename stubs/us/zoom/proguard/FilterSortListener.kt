package us.zoom.proguard

/**
 * A list screen that hears its filter and sort changes (in no file; written from the one built screen that implements
 * it, `zimmsg/teamchat/external/ChannelRequestsFragment`): asked to scroll back to the top, and told of a new filter or
 * sort order.
 */
interface FilterSortListener<T> {
    fun notifyScrollToTheTop()

    fun onFilterChanged(filter: ItemFilter<T>?)

    fun onSortChanged(sorter: ItemSorter<T>?)
}
