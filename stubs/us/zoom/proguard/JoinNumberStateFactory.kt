package us.zoom.proguard

/**
 * Stand-in for the my-notes join-from-call sheet's state factory (not in this tree): the sheet's first state. The
 * numbers to call come from the engine, which is not here: none, and none chosen.
 */
object JoinNumberStateFactory {
    fun createDefault(): JoinNumberState = JoinNumberState()
}
