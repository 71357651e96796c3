package us.zoom.proguard

/**
 * Stand-in for the meeting engine's conference-instance manager front (the native engine is not
 * rebuilt here): with no conference, no dialog is suppressed.
 */
class ConfInstManager private constructor() {
    fun isAllowTalkDialogSuppressed(): Boolean = false

    companion object {
        private val instance = ConfInstManager()

        @JvmStatic
        fun getInstance(): ConfInstManager = instance
    }
}
