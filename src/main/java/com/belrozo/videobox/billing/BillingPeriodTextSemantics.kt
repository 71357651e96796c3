package com.belrozo.videobox.billing

import semantics.PageEvent
import semantics.SemanticsHelper

internal class BillingPeriodTextSemantics(
    private val selected: Boolean,
    private val selectedText: String,
    private val unselectedText: String,
) : (PageEvent) -> Unit {
    override fun invoke(semantics: PageEvent) {
        SemanticsHelper.setRole(3, semantics)
        // The description follows selected: selectedText when true, unselectedText when false.
        SemanticsHelper.setDescription(if (selected) selectedText else unselectedText, semantics)
    }
}
