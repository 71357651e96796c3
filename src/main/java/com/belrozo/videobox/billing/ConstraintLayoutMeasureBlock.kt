/*
 * Placement step of the constraint layout: when children are placed, it passes the measurables and
 * the placeables map filled during measurement to the measurer's performLayout, which positions
 * each child.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class ConstraintLayoutMeasureBlock(
    private val `$measurer`: Measurer,
    private val `$measurables`: List<Measurable>,
    private val `$placeableMap`: MutableMap<Measurable, Placeable>
) :
    Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(this.`$measurer`) {
            placementScope.performLayout(
                this@ConstraintLayoutMeasureBlock.`$measurables`,
                this@ConstraintLayoutMeasureBlock.`$placeableMap`
            )
        }
    }
}
