/*
 * A semantics block that sets no properties, leaving the receiver exactly as it receives it.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object BillingPeriodEmptySemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(clearAndSetSemantics: SemanticsPropertyReceiver) {
        // Do nothing.
    }
}
