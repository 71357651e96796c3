package us.zoom.proguard

/**
 * Stand-in for the team chat's send queue (not in this tree): holds the tasks queued on it until their response is
 * delivered, and tells its subclass each event of a send (each ignored unless overridden). A task that names no
 * queue of its own uses [DEFAULT]; a [NodeFactory] makes the queue that follows one task.
 */
open class SendQueue {
    private val tasks = mutableListOf<SendTask>()

    fun interface NodeFactory {
        fun createSendNode(sendTask: SendTask): SendQueue
    }

    fun enqueue(task: SendTask) {
        synchronized(tasks) { if (task !in tasks) tasks.add(task) }
    }

    fun deliverState(task: SendTask, state: Int) = onSendStateChanged(task, state)

    fun deliverResponse(task: SendTask, result: ChatResult, request: ChatRequest) {
        synchronized(tasks) { tasks.remove(task) }
        onSendComplete(task, result, request)
    }

    open fun onSendBegin(sendTask: SendTask) {}
    open fun onSendIdle(sendTask: SendTask) {}
    open fun onSendSuspended(sendTask: SendTask) {}
    open fun onSendDone(sendTask: SendTask) {}
    open fun onSendError(sendTask: SendTask, state: Int, errorCode: Int) {}
    open fun onSendResult(sendTask: SendTask, result: Boolean) {}
    open fun onSendStateChanged(sendTask: SendTask, state: Int) {}
    open fun onProcessEnd(sendTask: SendTask) {}
    open fun onSendStateFailed(sendTask: SendTask, state: Int, phaseCode: Int, reason: Exception?, chatResult: ChatResult) {}
    open fun onSendComplete(sendTask: SendTask, result: ChatResult, request: ChatRequest) {}

    companion object {
        @JvmField
        val DEFAULT = SendQueue()
    }
}
