package us.zoom.zspaces.model

/**
 * Stand-in for the Rooms task manager's judgment callback (not in this tree): whether a task item
 * is to run now.
 */
fun interface ZMSpacesTaskJudgmentCallback {
    fun shouldExecute(item: ZMSpacesTaskItem): Boolean
}
