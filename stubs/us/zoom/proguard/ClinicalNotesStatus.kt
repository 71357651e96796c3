package us.zoom.proguard

/**
 * Stand-in for the meeting engine's clinical-note session status (not in this tree; **engine
 * stand-in**): a clinical note is recorded by the engine, which is not here, so none is running.
 */
object ClinicalNotesStatus {
    @JvmStatic
    fun isRunning(): Boolean = false
}
