/*
 * Runs one of two callbacks chosen by kind: 0 passes first and second to
 * RefCallbackRunner.invokeWithRef, and any other value passes them to hf3.c, casting each
 * argument.
 */
package com.pritanor.android.actions

import kotlin.jvm.internal.Ref
import us.zoom.proguard.hf3
import us.zoom.zmsg.view.mm.thread.b_2

class DelegatingRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> RefCallbackRunner.invokeWithRef(
                first as Ref.ObjectRef<*>,
                second as RefCallbackRunner
            )

            else -> hf3.c(first as hf3, second as b_2)
        }
    }
}
