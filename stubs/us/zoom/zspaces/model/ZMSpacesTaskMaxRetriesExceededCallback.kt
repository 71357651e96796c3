package us.zoom.zspaces.model

/**
 * Stand-in for the Rooms task manager's callback once a task has used up its retries (not in this
 * tree): told of the task item that the manager gives up on.
 */
fun interface ZMSpacesTaskMaxRetriesExceededCallback {
    fun onMaxRetriesExceeded(item: ZMSpacesTaskItem)
}
