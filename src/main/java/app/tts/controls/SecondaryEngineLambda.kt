/*
 * Three-argument suspend lambda like the primary one, but it passes the navigator's H flow
 * unchanged rather than wrapped, falling back to r1_2.a(null) when the session or its navigator is
 * null; the collector, that flow and this object go to i10.i_2.l.
 */
package app.tts.controls

import com.bratemex.aol.ui.dashboard.epub.reader.tts.TtsService
import i10.r1_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3

class SecondaryEngineLambda(arity: Int, completion: Continuation<Any?>?) :
    SuspendLambda(arity, completion),
    Function3<i10.h_2, Any?, Continuation<Any?>?, Any?> {

    var scope: i10.h_2? = null
    var serviceState: Any? = null
    var label: Int = 0

    override fun invoke(p1: i10.h_2, p2: Any?, p3: Continuation<Any?>?): Any? {
        // Each call runs a fresh instance, leaving this object's fields untouched.
        val lambda = SecondaryEngineLambda(3, p3)
        lambda.scope = p1
        lambda.serviceState = p2
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val singletons = CoroutineSingletons.COROUTINE_SUSPENDED
        if (this.label != 0) {
            if (this.label != 1) {
                throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
            }
        } else {
            val collector = this.scope
            val state = this.serviceState as TtsService.Session?
            val engine = state?.navigator
            // Follows the navigator's flow, or a flow holding null while there is no navigator.
            val flow =
                engine?.H ?: r1_2.a(null)
            // Cleared before the call so this object holds no collector or session while it waits;
            // a later resume returns Unit.
            this.scope = null
            this.serviceState = null
            this.label = 1
            if (i10.i_2.l(collector, flow, this) == singletons) {
                return singletons
            }
        }
        return Unit
    }
}
