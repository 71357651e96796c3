/*
 * Placement callback that passes the placement scope, the measurables and placeableMap unchanged
 * to measurer.e.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.layout.p1_2
import androidx.constraintlayout.compose.y_2

class SelectPlansBoundsLambda(
    private val measurer: y_2,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>
) : (p1_2.a_2) -> Unit {
    override fun invoke(
        placementScope: p1_2.a_2
    ) {
        measurer.e(placementScope, measurables, placeableMap)
    }
}
