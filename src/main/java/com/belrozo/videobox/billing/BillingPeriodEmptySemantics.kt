package com.belrozo.videobox.billing

import semantics.PageEvent

/**
 * Stateless singleton for places where no semantics should be set; invoking it changes nothing.
 */
internal object BillingPeriodEmptySemantics : (PageEvent) -> Unit {
    override fun invoke(clearAndSetSemantics: PageEvent) {
        // Do nothing.
    }
}
