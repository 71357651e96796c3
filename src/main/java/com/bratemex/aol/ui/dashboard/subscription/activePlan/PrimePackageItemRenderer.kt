/*
 * Compose helper that renders the package at an index, drawing it with the fragment's
 * PlanDetailsContent only when its mode is "PRIME" in any letter case.
 */
package com.bratemex.aol.ui.dashboard.subscription.activePlan

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.bratemex.aol.model.subscriptionplan.PackagesListItem

class PrimePackageItemRenderer(
    private val packages: List<PackagesListItem?>,
    private val fragment: ActivePlanFragment2,
    private val context: Context
) {
    @Composable
    fun LazyItemScope.PrimePackageItem(index: Int) {
        // Indexing throws if index is out of range; PackageListContent passes only indices below
        // packages.size.
        val item = packages[index]
        // Null items and other modes, such as "OTT", emit nothing.
        if (item?.packageMode.equals("PRIME", ignoreCase = true)) {
            fragment.PlanDetailsContent(context, item)
        }
    }
}
