package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's task runner (not in this tree): only its runnable type, which a
 * Rooms task item may hold instead of a Runnable; no caller names a member.
 */
class TaskRunner {
    interface TaskRunnable
}
