/*
 * Marks an element as a radio button and announces a description chosen from the selection state,
 * with the two texts swapped against their names.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

internal class BillingPeriodInvertedTextSemantics(
    private val selected: Boolean,
    private val selectedText: String,
    private val unselectedText: String,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.role = Role.RadioButton
        // selected true yields unselectedText and false yields selectedText.
        semantics.contentDescription = if (selected) unselectedText else selectedText
    }
}
