package us.zoom.zspaces.model

/**
 * Stand-in for the Rooms task manager's callback once a task has used up its retries (not in this
 * tree): only a type, no caller names a member.
 */
interface ZMSpacesTaskMaxRetriesExceededCallback
