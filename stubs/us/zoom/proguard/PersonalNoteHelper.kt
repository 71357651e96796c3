package us.zoom.proguard

/** Stand-in for the team chat's personal notes switch (not in this tree): an engine option, off without the engine. */
object PersonalNoteHelper {
    @JvmStatic
    fun isEnabled(): Boolean = false
}
