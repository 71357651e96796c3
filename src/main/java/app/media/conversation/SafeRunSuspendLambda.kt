package app.media.conversation

import scope.AppScope
import f10.o0_2

class SafeRunSuspendLambda(
    private val block: SuspendBlock
) : suspend (o0_2) -> Unit {
    override suspend fun invoke(p1: o0_2) {
        // Runs the block while holding the shared lock, releasing it afterwards
        val mutex = AppScope.DispatcherHolder.mutex
        // Called outside try, so if it throws, the finally call is skipped.
        mutex.a()
        try {
            block.invoke(p1)
        } finally {
            // Runs even when block throws or is cancelled.
            mutex.d(null)
        }
    }
}
