package us.zoom.zmsg.view.viewpager

/**
 *
 * The RecyclableStrategy for the ListViewModelList of <b>ViewModelPagerAdapter</b>,
 * including three strategies:
 * 1, PRIORITY_RECYCLING: View recycling is prioritized, leaving only the item of the current displaying one during page switching.
 * 2, RECYCLE_INVISIBLE_PAGE: View recycling is only done after the Visibility of the item being off screen has been set to false
 * 3, DEFAULT: Nor perform view recycling, retain all items in the ListViewModelList
 */
enum class PageRecyclableStrategy {
    /**
     * Reordering these entries changes their ordinal values and the order returned by values().
     */
    DEFAULT,
    RECYCLE_INVISIBLE_PAGE,
    PRIORITY_RECYCLING
}
