package us.zoom.proguard

/**
 * Stand-in for a data pipeline's handler (not in this tree): the event queue hands it each event
 * posted to its pipeline, on the queue's worker, and passes its result on.
 */
interface PipelineHandler<T> {
    suspend fun handle(event: ZmEvent<T>): EventResult<T>
}
