/*
 * Supplies ViewPager2 with one fragment per page of a ZPPageView. The page view sets the page
 * count, each page's key and arguments, and whether pages are cached, while the navigation list
 * maps a page key to a destination id. createFragment resolves that destination and passes it to
 * createDestinationFragment, which notifies the component listener's controller and asks the app
 * navigator to build the fragment.
 */
package com.zoho.desk.platform.sdk.v2.ui.component.viewpager.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder

import com.zoho.desk.platform.binder.core.ZPPageView
import com.zoho.desk.platform.proto.ZPlatformUIProto.ZPNavigation
import com.zoho.desk.platform.sdk.ui.fragments.DrawerStackFragment
import com.zoho.desk.platform.sdk.v2.ui.component.util.ViewGenerationData

/**
 * Page ids are fixed at first use as 0 through page count minus 1, and a page added later takes
 * its position as id, so a position's id never changes afterwards.
 */
internal class PageFragmentAdapter(
    identifier: String,
    private val viewGenerationData: ViewGenerationData,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val pageView: ZPPageView,
    private val navigationList: ArrayList<ZPNavigation>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    // One id per page, looked up by position in getItemId
    private val itemIds: ArrayList<Long> by lazy {
        // Built on first access from the page count at that moment, so 3 pages give ids 0, 1, 2.
        ArrayList(List(pageView.numberOfPages()) { it.toLong() })
    }

    fun createDestinationFragment(
        position: Int,
        navigationKey: String,
        destinationId: String,
        arguments: Bundle?
    ): DrawerStackFragment {
        // The controller gets the key joined with the position, so key "tab" at position 2 gives
        // "tab2"; if the navigator returns no fragment for the id, this throws instead of
        // returning null.
        viewGenerationData.componentListener.controller?.invoke(navigationKey + position)
        return viewGenerationData.componentListener.appDataProvider.navigator.value
            .createFragmentById(destinationId, arguments) ?: throw Exception("Oops! Looks like $destinationId this screen id does not exist in json.")
    }

    /**
     * Every id counts as present, so the base adapter never discards a kept fragment as belonging
     * to a removed item.
     */
    override fun containsItem(itemId: Long): Boolean = true

    override fun createFragment(position: Int): Fragment {
        val pageData = pageView.providePageData(position)
        // A page key must match a navigation entry or creation throws; a page with no data or no
        // key falls back to the first navigation entry.
        pageData?.pageKey?.let { navigationKey ->
            val destinationId = navigationList.firstOrNull { it.navigationKey == navigationKey }
                ?.destinationId
            destinationId?.let {
                return createDestinationFragment(
                    position = position,
                    navigationKey = navigationKey,
                    destinationId = destinationId,
                    arguments = pageData?.arguments
                )
            }
            throw Exception("Oops! Looks like $navigationKey this navigation key does not exist in json.")
        }
        val navigation = navigationList.firstOrNull() ?: throw Exception("Navigation should not be empty")
        return createDestinationFragment(
            position = position,
            navigationKey = navigation.navigationKey,
            destinationId = navigation.destinationId,
            arguments = pageData?.arguments
        )
    }

    override fun getItemCount(): Int = pageView.numberOfPages()

    override fun getItemId(position: Int): Long = itemIds.getOrElse(position) { it.toLong() }

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Holders are recycled only when the page view does not ask for caching.
        holder.setIsRecyclable(pageView.isItemCacheNeeded().not())
        super.onBindViewHolder(holder, position, payloads)
    }

}
