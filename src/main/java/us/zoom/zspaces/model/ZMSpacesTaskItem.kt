/*
 * Holds one unit of work (either a Runnable or a TaskRunner.TaskRunnable, stored untyped in task)
 * with its parameter group, lifecycle state, retry counter and repeat delay. Callers ask
 * shouldExecute, which defers to the optional judgment callback. Retry bookkeeping is left to the
 * caller: canRetry compares the counter with maxRetries, and incrementRetries or setCurrentRetries
 * move it. After construction nothing here changes state or invokes the max-retries callback.
 */
package us.zoom.zspaces.model

import us.zoom.proguard.TaskRunner

/**
 * Task item holding the task, its parameters, state and retry settings
 */
class ZMSpacesTaskItem {

    // Task state enumeration
    enum class TaskState {
        PENDING,    // Initial state of a new task
        RUNNING,    // Task is currently executing
        PAUSED,     // Task is paused
        CANCELLED,  // Task has been cancelled
        COMPLETED   // Task has completed
    }

    // Task properties
    val task: Any // Support both Runnable and TaskRunner.TaskRunnable
    val tag: String
    var paramGroup: ZMSpacesTaskParamGroup
    var state: TaskState = TaskState.PENDING
    /**
     * Negative values are clamped to 0, so with the default of 0 canRetry is false from the start.
     */
    var maxRetries: Int = 0
        set(value) { field = maxOf(0, value) }
    private var currentRetries: Int = 0
    /**
     * Clamped to zero or more like maxRetries; this class only stores it.
     */
    var repeatDelayMs: Long = 0L
        set(value) { field = maxOf(0L, value) }
    var judgmentCallback: ZMSpacesTaskJudgmentCallback?
    var maxRetriesExceededCallback: ZMSpacesTaskMaxRetriesExceededCallback?

    constructor(
        task: Runnable,
        paramGroup: ZMSpacesTaskParamGroup,
        tag: String?,
        judgmentCallback: ZMSpacesTaskJudgmentCallback?,
        maxRetriesExceededCallback: ZMSpacesTaskMaxRetriesExceededCallback? = null
    ) {
        this.task = task
        this.state = TaskState.PENDING
        // A null tag falls back to DEFAULT_TAG, so tag is never null.
        this.tag = tag ?: DEFAULT_TAG
        this.paramGroup = paramGroup
        this.judgmentCallback = judgmentCallback
        this.maxRetriesExceededCallback = maxRetriesExceededCallback
    }

    /**
     * Same setup as the Runnable constructor; only the accepted task type differs.
     */
    constructor(
        task: TaskRunner.TaskRunnable,
        paramGroup: ZMSpacesTaskParamGroup,
        tag: String?,
        judgmentCallback: ZMSpacesTaskJudgmentCallback?,
        maxRetriesExceededCallback: ZMSpacesTaskMaxRetriesExceededCallback? = null
    ) {
        this.task = task
        this.state = TaskState.PENDING
        this.tag = tag ?: DEFAULT_TAG
        this.paramGroup = paramGroup
        this.judgmentCallback = judgmentCallback
        this.maxRetriesExceededCallback = maxRetriesExceededCallback
    }

    fun canRetry(): Boolean {
        // With maxRetries 2 this is true at counts 0 and 1, and false once incrementRetries has
        // run twice.
        return currentRetries < maxRetries
    }

    fun getCurrentRetries(): Int {
        return currentRetries
    }

    fun setCurrentRetries(currentRetries: Int) {
        // Unlike maxRetries, no clamping is applied here.
        this.currentRetries = currentRetries
    }

    fun incrementRetries() {
        currentRetries++
    }

    /**
     * Determine if task should execute based on judgment callback
     */
    fun shouldExecute(): Boolean {
        // With no callback the task runs; otherwise the callback decides, receiving this item.
        return judgmentCallback?.shouldExecute(this) ?: true
    }

    override fun toString(): String {
        return "ZMSpacesTaskItem{" +
                "tag='" + tag + '\'' +
                ", state=" + state +
                ", retries=" + currentRetries + "/" + maxRetries +
                ", paramGroup=" + paramGroup +
                '}'
    }

    companion object {
        private const val DEFAULT_TAG = "ZMSPACES_TASK_GENERAL"
    }
}
