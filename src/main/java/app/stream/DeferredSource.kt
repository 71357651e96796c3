package app.stream

import app.functions.ReadOutcome
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel

// Reads the first outcome of the upstream source in the background; on success the
// consumer supplies the source to delegate to, otherwise the upstream is used as is.
class DeferredSource(
    private val upstream : Source,
    private val consumer : (ByteArray) -> Source
) : Source {

    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Reading starts at construction rather than on first use, and the first chunk is consumed
     * here.
     */
    private val job  = scope.async {
        upstream.readNext().let { outcome ->
            when(outcome) {
                is ReadOutcome.Success<ByteArray> ->  consumer(outcome.result)
                is ReadOutcome.Failure<*,*> ->  upstream
            }
        }
    }

    override suspend fun readNext(): ReadOutcome<ByteArray> {
        // Each read waits for that first outcome before delegating.
        return  job.await().readNext()
    }

    override suspend fun readAll(): ReadOutcome<ByteArray> {
        return job.await().readAll()
    }

    override suspend fun readRange(range: LongRange): ReadOutcome<ByteArray> {
       return job.await().readRange(range)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun awaitClose() {
       scope.cancel()
        job.join()
        // Closes the chosen source if the first read finished, otherwise the upstream.
        if(job.getCompletionExceptionOrNull() == null) job.getCompleted().awaitClose() else upstream.awaitClose()

    }
}
