package us.zoom.proguard

/** Stand-in for the meeting's focus-mode check (not in this tree): the host turns it on in a meeting; no meeting, so it is off. */
object FocusModeHelper {
    @JvmStatic
    fun isFocusModeOn(): Boolean = false
}
