package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's task runner (not in this tree): only its runnable type, which a
 * Rooms task item may hold instead of a Runnable; the Rooms task manager runs it with the task's
 * parameters.
 */
class TaskRunner {
    fun interface TaskRunnable {
        fun run(result: SpacesTaskManager.MessengerFactory)
    }
}
