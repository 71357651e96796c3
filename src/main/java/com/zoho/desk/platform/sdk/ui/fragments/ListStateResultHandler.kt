/*
 * Applies list load results to the alert screen's primary adapter, appending items for load-more
 * and replacing them otherwise.
 */
package com.zoho.desk.platform.sdk.ui.fragments

import com.zoho.desk.platform.sdk.util.ContentResult
import com.zoho.desk.platform.sdk.util.ResultFailureLoadMore
import com.zoho.desk.platform.sdk.util.ResultSuccessLoadMore

internal class ListStateResultHandler(private val fragment: AlertScreenFragment) : (ContentResult) -> Unit {
    override fun invoke(result: ContentResult) {
        when (result) {
            is ResultSuccessLoadMore -> {
                fragment.resetLoadState()
                // Load-more results extend the list; anything else replaces it wholesale.
                if (result.isLoadMore) {
                    fragment.primaryAdapter?.appendItems(result.data)
                } else {
                    fragment.primaryAdapter?.setItems(result.data)
                }
                fragment.setLoadingState(false)
            }

            is ResultFailureLoadMore -> {
                // A failed load-more keeps the current items and only clears the adapter's pending
                // load flag; a failed first load shows the error and stops loading.
                if (result.isLoadMore) {
                    fragment.primaryAdapter?.setPendingLoad(false)
                } else {
                    fragment.showError(result.errorState)
                    fragment.setLoadingState(false)
                }
            }

            else -> {}
        }
    }
}
