/*
 * Compose helper that renders one package-list item by index, drawing plan details through the
 * fragment only for packages whose mode is "OTT".
 */
package com.bratemex.aol.ui.dashboard.subscription.activePlan

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.bratemex.aol.model.subscriptionplan.PackagesListItem

class PackageItemRenderer(
    private val packages: List<PackagesListItem?>,
    private val fragment: ActivePlanFragment,
    private val context: Context
) {
    @Composable
    fun LazyItemScope.PackageItem(index: Int) {
        // index must be within the bounds of packages; a null entry fails the mode test and
        // renders nothing.
        val item = packages[index]
        if (item?.packageMode.equals("OTT", ignoreCase = true)) {
            fragment.renderPlanDetails(context, item)
        }
    }
}
