/*
 * Builds the lazy list body for the active plan screen. When invoked, it reads
 * `fragment.selectedPlanState` and adds one item per package, drawn by `PackageItemRenderer`.
 */
package com.bratemex.aol.ui.dashboard.subscription.activePlan

import android.content.Context
import app.tts.support.f0_2
import j2.f_2

class ActivePlanListContent(
    val fragment: ActivePlanFragment,
    val context: Context
) : Function1<f0_2, Unit> {

    override fun invoke(lazyListScope: f0_2) {
        val data = fragment.selectedPlanState.value
        val packagesList = data?.result?.packagesList
        
        // A null state, result or package list adds no items, so the list is empty.
        if (packagesList != null) {
            f0_2.b(
                lazyListScope,
                packagesList.size,
                null,
                f_2(
                    1025080555,
                    true,
                    PackageItemRenderer(
                        packagesList = packagesList,
                        fragment = fragment,
                        context = context
                    )
                ),
                6
            )
        }
    }
}
