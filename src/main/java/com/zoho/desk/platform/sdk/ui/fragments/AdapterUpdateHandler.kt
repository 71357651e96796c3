/*
 * Applies a result batch to the alert screen's primary adapter, inserting at the paired index when
 * one is given and appending otherwise.
 */
package com.zoho.desk.platform.sdk.ui.fragments

internal class AdapterUpdateHandler(private val fragment: AlertScreenFragment) :
    (Pair<ArrayList<*>, Int?>) -> Unit {
    override fun invoke(result: Pair<ArrayList<*>, Int?>) {
        val itemsFromResult = result.first
        // A missing or empty adapter clears the fragment's pending update and resets its load
        // state before the batch is applied.
        if (fragment.primaryAdapter?.items?.isEmpty() == true) {
            fragment.pendingUpdate = null
            fragment.resetLoadState()
        } else if (fragment.primaryAdapter == null) {
            fragment.pendingUpdate = null
            fragment.resetLoadState()
        }
        val index = result.second
        if (index != null && fragment.primaryAdapter != null) {
            fragment.primaryAdapter?.insertItems(
                itemsFromResult as ArrayList<Map<String, Any?>>,
                index
            )
        } else {
            fragment.primaryAdapter?.appendItems(itemsFromResult as ArrayList<Map<String, Any?>>)
        }
    }
}
