/*
 * Routes content results for a classic list screen into its adapter. Plain success fills the
 * adapter's content block; load-more success records app bar expansion, then appends or replaces
 * list items and may resize the view cache; load-more failure shows the error. Both list outcomes
 * end by clearing the loading state.
 */
package com.zoho.desk.platform.sdk.ui.fragments

import com.google.android.material.appbar.AppBarLayout
import com.zoho.desk.platform.sdk.ui.util.isFullyExpanded
import com.zoho.desk.platform.sdk.util.ContentResult
import com.zoho.desk.platform.sdk.util.ResultFailure
import com.zoho.desk.platform.sdk.util.ResultFailureLoadMore
import com.zoho.desk.platform.sdk.util.ResultSuccess
import com.zoho.desk.platform.sdk.util.ResultSuccessLoadMore
import com.zoho.desk.platform.sdk.view.R

internal class ContentStateResultHandler(private val fragment: ClassicListFragment) : (ContentResult) -> Unit {
    override fun invoke(result: ContentResult) {
        when (result) {
            is ResultSuccess -> {
                // Content is set only when the adapter has a template; otherwise the data is
                // dropped.
                if (fragment.classicAdapter?.template != null) {
                    fragment.classicAdapter?.contentData = result.data
                    // Only the first content is announced as an inserted row at position zero.
                    if (fragment.classicAdapter?.hasContent == false) {
                        fragment.classicAdapter?.notifyItemInserted(0)
                    }
                    fragment.classicAdapter?.hasContent = true
                }
            }

            is ResultFailure -> {}

            is ResultSuccessLoadMore -> {
                // Records whether the app bar is fully expanded, skipped when the view, app bar or
                // saved state is absent.
                fragment.view?.findViewById<AppBarLayout>(R.id.z_platform_appbar_layout)?.let {
                    fragment.savedState?.putBoolean(
                        "Z_PLATFORM_COLLAPSE_STATE",
                        it.isFullyExpanded()
                    )
                }
                fragment.resetLoadState()
                if (result.isLoadMore) {
                    val count = result.data.size
                    // Position is items plus header rows: 20 items and 1 header with a 10-item
                    // page give a cache size of 31.
                    val position = fragment.classicAdapter?.items?.size
                        ?.plus(fragment.classicAdapter?.headerCount() ?: 0) ?: 0
                    if (fragment.viewModel.isItemCacheNeeded()) {
                        fragment.recyclerView?.setItemViewCacheSize(count + position)
                    }
                    fragment.classicAdapter?.appendItems(result.data)
                } else {
                    val itemCount = result.data.size
                    if (fragment.viewModel.isItemCacheNeeded()) {
                        fragment.recyclerView?.setItemViewCacheSize(itemCount)
                    }
                    fragment.classicAdapter?.setItems(result.data)
                    fragment.viewModel.onListRendered()
                }
                fragment.setLoadingState(false)
            }

            is ResultFailureLoadMore -> {
                fragment.showError(result.errorState)
                fragment.setLoadingState(false)
            }

            else -> {}
        }
    }
}
