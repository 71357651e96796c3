/*
 * Marks an element as a radio button whose spoken description follows its selection state.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

internal class BillingPeriodTextSemantics(
    private val selected: Boolean,
    private val selectedText: String,
    private val unselectedText: String,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.role = Role.RadioButton
        // selected true reads selectedText and false reads unselectedText; the values are fixed
        // when the object is built, so a changed selection needs a new instance.
        semantics.contentDescription = if (selected) selectedText else unselectedText
    }
}
