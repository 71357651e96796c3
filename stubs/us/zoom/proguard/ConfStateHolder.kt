package us.zoom.proguard

/**
 * Stand-in for the meeting engine's conference state (the native engine is not rebuilt here): no
 * conference is in a state that blocks its dialogs.
 */
class ConfStateHolder private constructor() {
    fun isDialogBlocked(): Boolean = false

    companion object {
        private val instance = ConfStateHolder()

        @JvmStatic
        fun getInstance(): ConfStateHolder = instance
    }
}
