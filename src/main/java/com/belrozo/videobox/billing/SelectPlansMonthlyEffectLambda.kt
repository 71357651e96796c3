/*
 * Publishes the layout's current constraints: when start and end are empty, it fills them; after
 * that, each run sends the new value to channel instead.
 */
package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.a0_2
import b2.x1_2

class SelectPlansMonthlyEffectLambda(
    private val scope: androidx.constraintlayout.compose.k_2,
    private val start: x1_2<a0_2?>,
    private val end: x1_2<a0_2?>,
    private val channel: h10.g_2<a0_2>
) : () -> Unit {
    override fun invoke() {
        val constraints = a0_2(scope.a.D_2())
        // Once both states hold a value, later updates go through the channel
        if (start.value != null && end.value != null) {
            channel.j(constraints)
            return
        }
        // If only one of start and end is set, both are reset to the new value and nothing is
        // sent; for example, start set with end null leads here.
        start.value = constraints
        end.value = start.value
    }
}
