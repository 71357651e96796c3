/*
 * Builds the lazy-list content for the prime plan screen from the fragment's stored plan response,
 * with one item slot per package, each drawn by PrimePackageItemRenderer.
 */
package com.bratemex.aol.ui.dashboard.subscription.activePlan

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope

class PackageListContent(
    private val fragment: ActivePlanFragment2,
    private val context: Context
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val packages = fragment.planResponse.value?.result?.packagesList
        // With no response or package list, no items are added and processingState is set to
        // false.
        if (packages != null) {
            val renderer = PrimePackageItemRenderer(packages, fragment, context)
            // Every package gets a slot, including non-PRIME ones, which render empty.
            scope.items(packages.size) { index ->
                with(renderer) {
                    PrimePackageItem(index)
                }
            }
        } else {
            fragment.viewModel.processingState.value = false
        }
    }
}
