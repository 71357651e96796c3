package com.belrozo.videobox.billing

import r3.j0_2

/**
 * As an object it is a single stateless instance shared by every caller.
 */
object ClearSemanticsLambda : Function1<j0_2, Unit> {
    override fun invoke(clearAndSetSemantics: j0_2) {
        clearSemantics(clearAndSetSemantics)
    }

    fun clearSemantics(clearAndSetSemantics: j0_2) {
        // Nothing is set: the semantics stay cleared
    }
}
