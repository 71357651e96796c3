package us.zoom.proguard

/**
 * Stand-in for the team chat's request emitter type (not in this tree): holds the request being sent, takes its
 * updated form, and hands it on for a task.
 */
interface RequestEmitter {
    fun request(): ChatRequest

    fun update(request: ChatRequest)

    fun emit(task: SendTask): ChatResult
}
