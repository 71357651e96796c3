/*
 * Suspend block bound to a TtsViewModel and a request: when run it calls TtsViewModel.start with
 * the request unless the session already has a navigator value, and ends with Unit either way. Its
 * first argument is ignored; invoke builds a fresh copy through create, so each run starts at
 * label 0.
 */
package app.tts.controls

import com.bratemex.aol.ui.dashboard.epub.reader.tts.TtsViewModel
import f10.o0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class ResumeIfIdleLambda(
    val owner: TtsViewModel,
    val request: e30.f_2,
    completion: Continuation<in ResumeIfIdleLambda>?
) : SuspendLambda(
    2,
    completion as Continuation<Any?>?
), Function2<o0_2?, Continuation<Unit>, Any?> {

    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ResumeIfIdleLambda(owner, request, completion as Continuation<in ResumeIfIdleLambda>?) as Continuation<Unit>
    }

    override fun invoke(p1: o0_2?, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as ResumeIfIdleLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val singletons = CoroutineSingletons.COROUTINE_SUSPENDED
        if (this.label != 0) {
            if (this.label != 1) {
                throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
            }
        } else {
            // Only starts when no navigator is open yet.
            if (owner.connection.session.navigator.value != null) {
                return Unit
            }
            // Set before the call so a resumption after suspension takes the label-1 branch and
            // returns Unit instead of starting again.
            this.label = 1
            if (TtsViewModel.start(owner, request, this) == singletons) {
                return singletons
            }
        }
        return Unit
    }
}
