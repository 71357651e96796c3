/*
 * Gives a semantics block that sets nothing: invoke forwards to clearSemantics, whose body is
 * empty, so the receiver is left unchanged.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object ClearSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(clearAndSetSemantics: SemanticsPropertyReceiver) {
        clearSemantics(clearAndSetSemantics)
    }

    fun clearSemantics(clearAndSetSemantics: SemanticsPropertyReceiver) {
        // Nothing is set: the semantics stay cleared
    }
}
