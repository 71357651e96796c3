package com.belrozo.videobox.billing

import semantics.PageEvent
import semantics.SemanticsHelper

internal class BillingPeriodInvertedTextSemantics(
    private val selected: Boolean,
    private val selectedText: String,
    private val unselectedText: String,
) : (PageEvent) -> Unit {
    override fun invoke(semantics: PageEvent) {
        SemanticsHelper.setRole(3, semantics)
        // The texts are swapped: when selected is true the description is unselectedText. Role 3
        // matches the non-inverted variant.
        SemanticsHelper.setDescription(if (selected) unselectedText else selectedText, semantics)
    }
}
