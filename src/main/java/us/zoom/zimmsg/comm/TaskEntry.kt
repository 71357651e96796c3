package us.zoom.zimmsg.comm

/**
 * A task waiting in [IMTaskCache]: the task and the cycles it still waits before dispatch.
 */
class TaskEntry<T>(val task: T, var survival: Int)
